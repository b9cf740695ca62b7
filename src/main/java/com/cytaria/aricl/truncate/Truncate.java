/*
 * Defines an output-text component whose rendered value is cut to a character limit with a
 * continuation mark appended. Both settings live in the component's StateHelper, keyed by
 * PropertyKeys, so they are kept with the component's state and can come from value expressions;
 * unset values fall back to 100 and " ...".
 */
package com.cytaria.aricl.truncate;

import javax.faces.component.FacesComponent;
import javax.faces.component.html.HtmlOutputText;

@FacesComponent(Truncate.COMPONENT_TYPE)
public class Truncate extends HtmlOutputText {

	public static final String COMPONENT_TYPE = "com.cytaria.aricl.Truncate";
	public static final String COMPONENT_FAMILY = "com.cytaria.aricl";
	public static final String DEFAULT_RENDERER = "com.cytaria.aricl.TruncateRenderer";

	public Truncate() {
		super();
		// Binds the component to TruncateRenderer through the same type string that renderer is
		// registered under.
		setRendererType(Truncate.DEFAULT_RENDERER);
	}

	@Override
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	protected enum PropertyKeys {

		truncateAt,
		continuationMark;

		String toString;

		PropertyKeys(String toString) {
			this.toString = toString;
		}

		PropertyKeys() {
		}

		@Override
		public String toString() {
			// Both constants use the no-argument constructor, so each key prints as its enum name.
			return ((this.toString != null) ? this.toString : super.toString());
		}
	}

    public Integer getTruncateAt() {
        return (Integer) getStateHelper().eval(PropertyKeys.truncateAt, 100);
    }

    public void setTruncateAt(Integer _truncateAt) {
    	getStateHelper().put(PropertyKeys.truncateAt, _truncateAt);
    }
    
    public String getContinuationMark() {
        return (String) getStateHelper().eval(PropertyKeys.continuationMark, " ...");
    }

    public void setContinuationMark(String _continuationMark) {
        getStateHelper().put(PropertyKeys.continuationMark, _continuationMark);
    }
}
