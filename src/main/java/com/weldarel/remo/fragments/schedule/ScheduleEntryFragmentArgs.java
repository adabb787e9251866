/*
 * Carries the three arguments of the schedule entry screen in a HashMap keyed by their names: a
 * non-null key string, a program number and an isC4 flag. fromBundle and fromSavedStateHandle read
 * them from navigation state; each needs all three entries and a non-null key and throws
 * IllegalArgumentException otherwise, so objects built that way hold every value. toBundle and
 * toSavedStateHandle write back only the entries present, and Builder lets callers create or copy
 * a set and change single values before build. equals, hashCode and toString go through the typed
 * getters, which cast the stored values back.
 */
package com.weldarel.remo.fragments.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScheduleEntryFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; the typed getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleEntryFragmentArgs() {
  }

  /**
   * Called only by Builder.build; copies the entries, so later changes to the Builder do not reach
   * this object.
   */
  @SuppressWarnings("unchecked")
  private ScheduleEntryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleEntryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleEntryFragmentArgs __result = new ScheduleEntryFragmentArgs();
    // Set before any read, so values held in the bundle are resolved with this class's loader.
    bundle.setClassLoader(ScheduleEntryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("programNumber")) {
      int programNumber;
      // containsKey is checked first because getInt alone cannot tell a missing key from a stored
      // 0.
      programNumber = bundle.getInt("programNumber");
      __result.arguments.put("programNumber", programNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"programNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isC4")) {
      boolean isC4;
      isC4 = bundle.getBoolean("isC4");
      __result.arguments.put("isC4", isC4);
    } else {
      throw new IllegalArgumentException("Required argument \"isC4\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleEntryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleEntryFragmentArgs __result = new ScheduleEntryFragmentArgs();
    if (savedStateHandle.contains("key")) {
      String key;
      key = (String)savedStateHandle.get("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("programNumber")) {
      int programNumber;
      // The cast unboxes the stored value; anything other than an Integer under this name throws
      // ClassCastException.
      programNumber = (Integer)savedStateHandle.get("programNumber");
      __result.arguments.put("programNumber", programNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"programNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isC4")) {
      boolean isC4;
      isC4 = (Boolean)savedStateHandle.get("isC4");
      __result.arguments.put("isC4", isC4);
    } else {
      throw new IllegalArgumentException("Required argument \"isC4\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  public int getProgramNumber() {
    // Unboxes the stored Integer, which is present whenever the object came from a factory method
    // or a Builder.
    return (int) arguments.get("programNumber");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsC4() {
    return (boolean) arguments.get("isC4");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent entries are skipped rather than written as defaults, so a round trip keeps the same
    // set of names.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.set("key", key);
    }
    if (arguments.containsKey("programNumber")) {
      int programNumber = (int) arguments.get("programNumber");
      __result.set("programNumber", programNumber);
    }
    if (arguments.containsKey("isC4")) {
      boolean isC4 = (boolean) arguments.get("isC4");
      __result.set("isC4", isC4);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScheduleEntryFragmentArgs that = (ScheduleEntryFragmentArgs) object;
    // Presence is compared before values, so an object lacking an entry differs from one that
    // holds it.
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with a multiplier of 31: key "a" (hash 97), programNumber 2 and isC4
    // true give 31 * 1 + 97 = 128, then 31 * 128 + 2 = 3970, then 31 * 3970 + 1 = 123071.
    int result = 1;
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + getProgramNumber();
    result = 31 * result + (getIsC4() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleEntryFragmentArgs{"
        + "key=" + getKey()
        + ", programNumber=" + getProgramNumber()
        + ", isC4=" + getIsC4()
        + "}";
  }

  /**
   * Mutable counterpart for assembling or editing arguments; build hands its map to the copying
   * constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing set, so edits leave the original unchanged.
     */
    public Builder(ScheduleEntryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets all three values at once and rejects a null key with IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String key, int programNumber, boolean isC4) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("programNumber", programNumber);
      this.arguments.put("isC4", isC4);
    }

    @NonNull
    public ScheduleEntryFragmentArgs build() {
      ScheduleEntryFragmentArgs result = new ScheduleEntryFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null with the same exception as the factory methods; the other setters accept any
     * value.
     */
    @NonNull
    public Builder setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    public Builder setProgramNumber(int programNumber) {
      this.arguments.put("programNumber", programNumber);
      return this;
    }

    @NonNull
    public Builder setIsC4(boolean isC4) {
      this.arguments.put("isC4", isC4);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKey() {
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unchecked")
    public int getProgramNumber() {
      return (int) arguments.get("programNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsC4() {
      return (boolean) arguments.get("isC4");
    }
  }
}
