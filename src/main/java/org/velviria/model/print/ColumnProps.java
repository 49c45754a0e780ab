package org.velviria.model.print;

/**
 * A report column: the probe property it prints, its heading and its width in percent.
 */
public class ColumnProps {

    private String propertyName;
    private String columnName;
    private long width;

    public ColumnProps(String propertyName, String columnName, long width) {
        this.propertyName = propertyName;
        this.columnName = columnName;
        this.width = width;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getColumnName() {
        return columnName;
    }

    public long getWidth() {
        return width;
    }
}
