/*
 * Criterion search criteria: name, code and active flag, with paging from BasePageFilter. With
 * pageSize 20 and page 2, the query starts at row 40 and asks for 21 rows.
 */
package org.velviria.model.filters;

/**
 * Criterion search criteria.
 */
public class CriteriaFilter extends BasePageFilter {

	private String name;

	private String code;

	/**
	 * Boolean wrapper, so the flag can be true, false, or null when unset.
	 */
	private Boolean active;

	public CriteriaFilter(int pageSize) {
		super(pageSize);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
