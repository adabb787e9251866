/*
 * Builds the navigation action from the convector schedule screen to the schedule entry screen and
 * carries its three arguments. The static factory creates an action holding key, programNumber and
 * isC4 in a map. The setters overwrite single values, and getArguments copies them into a Bundle
 * under the same names. equals and hashCode cover the argument values and the action id, so two
 * actions with the same arguments are equal and hash alike.
 */
package com.weldarel.remo.fragments.convector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldarel.remo.R;

import java.util.HashMap;

public class ConvectorScheduleFragmentDirections {
  /**
   * Private, so the class only serves as a holder for the static factory.
   */
  private ConvectorScheduleFragmentDirections() {
  }

  @NonNull
  public static ActionConvectorScheduleFragmentToScheduleEntryFragment actionConvectorScheduleFragmentToScheduleEntryFragment(
      @NonNull String key, int programNumber, boolean isC4) {
    // A null key is rejected in the constructor with IllegalArgumentException.
    return new ActionConvectorScheduleFragmentToScheduleEntryFragment(key, programNumber, isC4);
  }

  public static class ActionConvectorScheduleFragmentToScheduleEntryFragment implements NavDirections {
    /**
     * Maps each argument name to its boxed value; the constructor fills all three names and
     * nothing removes them, so every containsKey check and getter below finds its entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionConvectorScheduleFragmentToScheduleEntryFragment(@NonNull String key,
        int programNumber, boolean isC4) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      // Stored as Integer and Boolean by autoboxing; the getters unbox them again.
      this.arguments.put("programNumber", programNumber);
      this.arguments.put("isC4", isC4);
    }

    @NonNull
    public ActionConvectorScheduleFragmentToScheduleEntryFragment setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    public ActionConvectorScheduleFragmentToScheduleEntryFragment setProgramNumber(
        int programNumber) {
      this.arguments.put("programNumber", programNumber);
      return this;
    }

    @NonNull
    public ActionConvectorScheduleFragmentToScheduleEntryFragment setIsC4(boolean isC4) {
      this.arguments.put("isC4", isC4);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public Bundle getArguments() {
      // Copies each entry with the Bundle method for its type, keeping the same names.
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      }
      if (arguments.containsKey("programNumber")) {
        int programNumber = (int) arguments.get("programNumber");
        __result.putInt("programNumber", programNumber);
      }
      if (arguments.containsKey("isC4")) {
        boolean isC4 = (boolean) arguments.get("isC4");
        __result.putBoolean("isC4", isC4);
      }
      return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getKey() {
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unused")
    public int getProgramNumber() {
      return (int) arguments.get("programNumber");
    }

    @SuppressWarnings("unused")
    public boolean getIsC4() {
      return (boolean) arguments.get("isC4");
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation action that the NavController uses.
      return R.id.action_convectorScheduleFragment_to_scheduleEntryFragment;
    }

    @Override
    public boolean equals(Object object) {
      // Compares the presence and then the value of each argument, then the action id; e.g. two
      // actions with key "Mon", entry 2 and isC4 false are equal.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionConvectorScheduleFragmentToScheduleEntryFragment that = (ActionConvectorScheduleFragmentToScheduleEntryFragment) object;
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      // Handles null on both sides, although the constructor and setKey both reject a null key.
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      if (arguments.containsKey("programNumber") != that.arguments.containsKey("programNumber")) {
        return false;
      }
      if (getProgramNumber() != that.getProgramNumber()) {
        return false;
      }
      if (arguments.containsKey("isC4") != that.arguments.containsKey("isC4")) {
        return false;
      }
      if (getIsC4() != that.getIsC4()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same fields that equals compares, using the multiplier 31, so equal actions
      // hash alike; isC4 adds 1 when true and 0 when false.
      int result = 1;
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getProgramNumber();
      result = 31 * result + (getIsC4() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and all three arguments, for logging.
      return "ActionConvectorScheduleFragmentToScheduleEntryFragment(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + ", programNumber=" + getProgramNumber()
          + ", isC4=" + getIsC4()
          + "}";
    }
  }
}
