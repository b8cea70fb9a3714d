/*
 * Holds a language code with its name; equality compares both fields.
 */
package app.language

data class AvailableLanguage(val codeLang: String, val name: String)
