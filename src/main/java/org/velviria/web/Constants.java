/*
 * Holds the string keys and forward names that the actions share: session and request attribute
 * names, Struts forward names, search and paging operation values, and the page size. Writers and
 * readers of an attribute use the same constant, so they always agree on its key.
 */
package org.velviria.web;

public class Constants {
    /* Session Objects */
    public static final String LOGGED_USER = "loggedUserObj";
    /**
     * Request attribute where BaseAction stores the exception it caught, just before it returns
     * the GLOBAL_FORWARD_ERROR forward.
     */
    public static final String ERROR_OBJECT = "thrownException";
    public static final String USER_OBJECT = "loggedUser";

    /* Forwards */
    public static final String GLOBAL_FORWARD_ERROR = "global_error";
    public static final String FORWARD_SUCCESS = "success";
    public static final String FORWARD_ERROR = "fail";

    /* Generic Attributes */
    public static final String PROBE_ATTR = "managedProbe";
    public static final String OPERATION_ATTR = "operation";

    /* Search Attributes */
    public static final String SEARCH_FILTER_ATTR = "searchFilter";
    public static final String PROBES_FILTER_ATTR = "probesFilter";
    public static final String REQUESTS_FILTER_ATTR = "analysisRequestsFilter";
    public static final String OPERATION_FILTER = "filter";
    public static final String OPERATION_PAGING = "paging";
    public static final String OPERATION_SHOW = "show";
    public static final String PAGE_OPERATION_ATTR = "pageOp";
    public static final String PAGE_PREVIOUS = "prev";
    public static final String PAGE_NEXT = "next";
    public static final String SEARCH_RESULT_ATTR = "tableData";
    /**
     * Rows per page; every browse action in this document passes it to the constructor of its
     * filter.
     */
    public static final int PAGE_SIZE = 10;
    public static final String LOC_TABLE_ATTR = "locationsTable";

}
