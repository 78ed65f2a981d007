/*
 * Callback that receives a new speed value as a float.
 */
package com.dalsafen.checkdatausage.UI.View.Custom;

public interface SpeedChangeListener {
   public void onSpeedChanged(float speed);
}
