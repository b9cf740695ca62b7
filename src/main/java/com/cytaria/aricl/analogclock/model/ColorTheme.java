/*
 * Declares a serializable set of paired getters and setters holding one color for each clock part:
 * center pin, second, minute and hour hands, hour signs, border and face.
 */
package com.cytaria.aricl.analogclock.model;

import java.awt.Color;
import java.io.Serializable;

public interface ColorTheme extends Serializable {
    public void setPin(Color pin);
    public Color getPin();
    public void setSecondHand(Color second);
    public Color getSecondHand();
    public void setMinuteHand(Color minute);
    public Color getMinuteHand();
    public void setHourHand(Color hour);
    public Color getHourHand();
    public void setHourSigns(Color hourSigns);
    public Color getHourSigns();
    public void setBorder(Color border);
    public Color getBorder();
    public void setFace(Color face);
    public Color getFace();
}
