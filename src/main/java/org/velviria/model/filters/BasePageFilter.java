package org.velviria.model.filters;

import java.io.Serializable;

/**
 * Paging state of a search kept in the session. A page query asks for one row more than the page
 * size, so the page can tell whether a next page exists.
 */
public class BasePageFilter implements Serializable {

	private int pageNumber;

	private int pageSize;

	private int resultSize;

	public BasePageFilter(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getResultSize() {
		return resultSize;
	}

	public void setResultSize(int resultSize) {
		this.resultSize = resultSize;
	}

	public int getCriteriaFirstResult() {
		return pageNumber * pageSize;
	}

	public Integer getCriteriaMaxResult() {
		return Integer.valueOf(pageSize + 1);
	}
}
