package app.strings

/** The profile's info rows (what the tips, chatbot and favourites services do) and its export link. */
data class MenusLabels(
    val tipsApi: String,
    val tipsText: String,
    val chatbotApi: String,
    val chatbotText: String,
    val favoritesApi: String,
    val favoritesText: String,
    val exportFile: String,
)
