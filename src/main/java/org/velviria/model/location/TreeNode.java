/*
 * Pairs a Location with an untyped list of child elements to form one node of a tree; the fields
 * are package-visible and unchecked.
 */
package org.velviria.model.location;

import java.io.Serializable;
import java.util.List;

import org.velviria.model.domain.Location;

public class TreeNode implements Serializable{

	Location location;
	List elements;
	
	public Location getLocation() {
		return location;
	}
	public void setLocation(Location location) {
		this.location = location;
	}
	public List getElements() {
		return elements;
	}
	public void setElements(List elements) {
		this.elements = elements;
	}
	
}
