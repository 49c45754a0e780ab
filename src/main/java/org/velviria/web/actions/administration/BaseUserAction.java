/*
 * Shared base for user editing actions. setUpRoles fetches every role from the users service and
 * splits them, by the role ids on the form, into the user's roles and the roles still available,
 * and stores both on the form. setUpPoisitions loads the active positions through the users
 * service's positions service.
 */
package org.velviria.web.actions.administration;

import java.util.ArrayList;
import java.util.List;

import org.velviria.model.domain.Role;
import org.velviria.model.service.UsersService;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.EditUserForm;

public abstract class BaseUserAction extends BaseSecurityAction {

    protected UsersService service;

    public BaseUserAction(UsersService service) {
        this.service = service;
    }

    protected void setUpRoles(EditUserForm form) {
        List allRoles = service.getAllRoles();
        String[] userRoleIds = form.getUserRoles();
        List userRolesList = getUserRoles(userRoleIds,allRoles);
        form.setUserRolesList(userRolesList);
        List availableRolesList = getAvailableRoles(userRoleIds, allRoles);
        form.setAvailableRolesList(availableRolesList);
    }

    protected void setUpPoisitions(EditUserForm form) {
        List positions = service.getPositionsService().getAllActive();
        form.setPositionsList(positions);
    }

    /**
     * Walks allRoles in order and compares each role id, as text, with every selected id, so the
     * result follows the order of allRoles. Null ids give an empty list, a non-numeric id matches
     * nothing, and a repeated id adds the role again.
     */
    protected List getUserRoles( String[] userRoleIds, List allRoles ) {
        List filteredRoles = new ArrayList();
        if(userRoleIds == null) {
            return filteredRoles;
        }
        Role role = null;
        for (int allRolesIndex = 0; allRolesIndex < allRoles.size(); allRolesIndex++) {
            role = (Role) allRoles.get(allRolesIndex);
            for( int filterIndex = 0 ; filterIndex <  userRoleIds.length ; filterIndex++) {
                Long roleId = role.getId();
                String strRoleId = roleId.toString();
                String roleIdFilter = userRoleIds[filterIndex];
                if(roleIdFilter.equals(strRoleId)) {
                    filteredRoles.add(role);
                }
            }
        }
        return filteredRoles;   
    }

    protected List getAvailableRoles( String[] userRoleIds, List allRoles) {
        if(userRoleIds == null) {
            // With no selection every role is available; a copy is returned, so callers can change
            // it without touching allRoles.
            return new ArrayList(allRoles);
        }

        List result = new ArrayList();
        for (int i = 0; i < allRoles.size(); i++) {
            Role role = (Role) allRoles.get(i);            
            int j;
            for (j = 0; j < userRoleIds.length; j++) {
                String userRoleId = userRoleIds[j];
                // Unlike getUserRoles, this parses each id, so a non-numeric id throws
                // NumberFormatException.
                if(role.getId().equals(new Long(userRoleId))) {
                    break;
                }
            }
            // Only roles that no selected id matched get here. For example, roles 1,2,3 with ids
            // {"1","3"} give role 2.
            if(j == userRoleIds.length) {
                result.add(role);
            }
        }
        return result;        
    }
}
