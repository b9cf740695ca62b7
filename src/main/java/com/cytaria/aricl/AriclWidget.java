package com.cytaria.aricl;

import javax.faces.component.UIComponentBase;

import org.primefaces.component.api.Widget;
import org.primefaces.util.ComponentUtils;

/**
 * What every component of the library shares: its family, and the widget variable that its
 * renderer's script starts the client-side widget under (a page's widgetVar attribute, or one made
 * from the client id).
 */
public abstract class AriclWidget extends UIComponentBase implements Widget {

    public static final String COMPONENT_FAMILY = "com.cytaria.aricl";

    @Override
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    @Override
    public String resolveWidgetVar() {
        return ComponentUtils.resolveWidgetVar(getFacesContext(), this);
    }
}
