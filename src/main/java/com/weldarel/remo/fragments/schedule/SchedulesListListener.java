/*
 * Callback for a tapped schedule row, giving its day and 1-based program number.
 */
package com.weldarel.remo.fragments.schedule;

public interface SchedulesListListener {
    void onClick(String day, int programNumber);
}
