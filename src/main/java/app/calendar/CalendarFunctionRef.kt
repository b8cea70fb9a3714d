/*
 * Function object that calls getCalendar on the given view model.
 */
package app.calendar

class CalendarFunctionRef(
    private val viewModel: CalendarViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.getCalendar()
    }
}
