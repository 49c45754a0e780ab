// The query parameters of this page, by name.
function pageParams() {
    var params = {};
    location.search.substring(1).replace(/([^&=]+)=([^&]*)/g, function(m, k, v) { params[k] = decodeURIComponent(v); });
    return params;
}

// Opens the date picker for a field of a form; the picker writes the day back as dd.MM.yyyy.
function openCalendar(formName, fieldName) {
    window.open(document.location.pathname.replace(/\/[^\/]*$/, '/showCalendar.do')
            + '?form=' + formName + '&field=' + fieldName, 'calendar', 'width=260,height=230');
}

// Opens a chooser action (choosePatient.do, chooseRequest.do, chooseStep.do) in a popup that writes the
// chosen id (and text) into those fields of that form.
function openChooser(action, form, idField, nameField) {
    window.open(document.location.pathname.replace(/\/[^\/]*$/, '/' + action) + '?operation=show&form=' + form
            + '&idField=' + idField + '&nameField=' + (nameField || ''), '_blank', 'width=900,height=600,scrollbars=yes,resizable=yes');
}

// Moves the selected options of one list to the other, in their order.
function moveOptions(from, to) {
    for (var i = 0; i < from.options.length; i++) {
        if (from.options[i].selected) to.appendChild(from.options[i--]);
    }
}

// Selects every option of a list, so that all of them are posted.
function selectAll(list) {
    for (var i = 0; i < list.options.length; i++) list.options[i].selected = true;
}
