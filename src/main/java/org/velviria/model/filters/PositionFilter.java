/*
 * Position search criteria: name and active flag, with paging from BasePageFilter, which asks for
 * one row more than pageSize.
 */
package org.velviria.model.filters;

/**
 * Position search criteria.
 */
public class PositionFilter extends BasePageFilter {

	private String name;

	private Boolean active;

	public PositionFilter(int pageSize) {
		super(pageSize);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
