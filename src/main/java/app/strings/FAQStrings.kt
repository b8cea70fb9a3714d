package app.strings

/**
 * Eight required Strings. Pass them by name, as swapped positions compile silently.
 */
data class FAQStrings(
    val title: String,
    val questionWhereAreOurData: String,
    val answerWhereAreOurData: String,
    val questionHowTransferDatas: String,
    val answerHowTransferDatas: String,
    val questionAndIfILooseMyPhoneOrStole: String,
    val answerAndIfILooseMyPhoneOrStole: String,
    val anotherQuestionOnDiscord: String,
)
