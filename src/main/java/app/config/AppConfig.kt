package app.config

/** Which variant of the app this build is; the people-only variant hides some actions. */
enum class Flavor { MEMORIEYES, PEOPLE }

/** Build-wide settings: this build is the full app. */
object AppConfig {
    val flavor: Flavor = Flavor.MEMORIEYES
}
