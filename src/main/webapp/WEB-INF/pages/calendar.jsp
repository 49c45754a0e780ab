<%@ include file="/WEB-INF/pages/header.jspf" %>
<div id="calendar"></div>
<script type="text/javascript">
var params = pageParams();
var shown = new Date();
function two(n) { return (n < 10 ? '0' : '') + n; }
function pick(day) {
    var value = two(day) + '.' + two(shown.getMonth() + 1) + '.' + shown.getFullYear();
    window.opener.document.forms[params.form].elements[params.field].value = value;
    window.close();
}
function move(months) { shown = new Date(shown.getFullYear(), shown.getMonth() + months, 1); draw(); }
function draw() {
    var html = '<table class="data"><tr><th><a href="#" onclick="move(-1)">&lt;</a></th><th colspan="5">'
        + two(shown.getMonth() + 1) + '.' + shown.getFullYear()
        + '</th><th><a href="#" onclick="move(1)">&gt;</a></th></tr><tr>';
    var names = ['Пн', 'Вт', 'Ср', 'Чт', 'Пт', 'Сб', 'Нд'];
    for (var i = 0; i < 7; i++) html += '<th>' + names[i] + '</th>';
    html += '</tr><tr>';
    var first = (new Date(shown.getFullYear(), shown.getMonth(), 1).getDay() + 6) % 7;
    var days = new Date(shown.getFullYear(), shown.getMonth() + 1, 0).getDate();
    for (i = 0; i < first; i++) html += '<td></td>';
    for (var d = 1; d <= days; d++) {
        html += '<td><a href="#" onclick="pick(' + d + ')">' + d + '</a></td>';
        if ((first + d) % 7 == 0) html += '</tr><tr>';
    }
    document.getElementById('calendar').innerHTML = html + '</tr></table>';
}
draw();
</script>
<%@ include file="/WEB-INF/pages/footer.jspf" %>
