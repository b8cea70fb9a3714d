/*
 * Holds the FAQ title, three question-and-answer pairs and a closing line as one data class. The
 * companion invoke renames its eight arguments into these properties.
 */
package app.strings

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
{
    /**
     * Only title keeps its name. For instance, whereAreMyDatasAnswer becomes answerWhereAreOurData
     * and otherQuestion becomes anotherQuestionOnDiscord. No defaults or checks are applied to the
     * text.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            title: String,
            whereAreMyDatasQuestion: String,
            whereAreMyDatasAnswer: String,
            howCanITransferQuestion: String,
            howCanITransferAnswer: String,
            ifImLooseQuestion: String,
            ifImLooseAnswer: String,
            otherQuestion: String
        ) = FAQStrings(title = title, questionWhereAreOurData = whereAreMyDatasQuestion, answerWhereAreOurData = whereAreMyDatasAnswer, questionHowTransferDatas = howCanITransferQuestion, answerHowTransferDatas = howCanITransferAnswer, questionAndIfILooseMyPhoneOrStole = ifImLooseQuestion, answerAndIfILooseMyPhoneOrStole = ifImLooseAnswer, anotherQuestionOnDiscord = otherQuestion)
    }
}
