// Opens the date picker for a field of a form; the picker writes the day back as dd.MM.yyyy.
function openCalendar(formName, fieldName) {
    window.open(document.location.pathname.replace(/\/[^\/]*$/, '/showCalendar.do')
            + '?form=' + formName + '&field=' + fieldName, 'calendar', 'width=260,height=230');
}
