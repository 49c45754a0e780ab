/*
 * User search criteria: first name, family name, login name and active flag, with paging from
 * BasePageFilter. With pageSize 30 and page 0, the query starts at row 0 and asks for 31 rows.
 */
package org.velviria.model.filters;

/**
 * User search criteria.
 */
public class UserFilter extends BasePageFilter {

	private String firstName;

	private String familyName;

	private String userName;

	/**
	 * Boolean wrapper, so the flag can be true, false, or null when unset.
	 */
	private Boolean active;

	public UserFilter(int pageSize) {
		super(pageSize);
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
