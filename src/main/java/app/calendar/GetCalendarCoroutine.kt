/*
 * Suspending callable that fetches the calendar through the view model's use case.
 */
package app.calendar

class GetCalendarCoroutine(
    private val viewModel: CalendarViewModel
) {
    suspend operator fun invoke() = viewModel.calendarUseCase.getCalendar()
}
