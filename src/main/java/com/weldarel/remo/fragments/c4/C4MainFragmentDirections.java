/*
 * Builds the navigation action that carries a key, a program number and a C4 flag from the C4 main
 * screen to the schedule entry screen. A caller gets an instance from the static factory and may
 * change values through the chainable setters. It then hands the instance to a NavController,
 * which reads the action id from getActionId and the values from getArguments. All values live in
 * one private map per instance: the constructor fills it, the setters overwrite it, and the
 * getters, equals, hashCode and toString all read from it.
 */
package com.weldarel.remo.fragments.c4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldarel.remo.R;

import java.util.HashMap;

/**
 * Utility methods for working with objects declared in the C4MainFragment.
 */
public class C4MainFragmentDirections {
    /**
     * The private constructor leaves the static factory as the only way to get an action from this
     * class.
     */
    private C4MainFragmentDirections() {
    }

    /**
     * Construct an ActionC4MainFragmentToScheduleEntryFragment.
     *
     * @param key           the key argument
     * @param programNumber the selected program number
     * @param isC4          is this a C4 appliance
     * @return an action
     */
    public static ActionC4MainFragmentToScheduleEntryFragment actionC4MainFragmentToScheduleEntryFragment(@NonNull String key, int programNumber, boolean isC4) {
        // Returns a fresh object on each call, so setters used on one action never change another.
        return new ActionC4MainFragmentToScheduleEntryFragment(key, programNumber, isC4);
    }

    /**
     * Creates a navigation action from a C4MainFragment to a ScheduleEntryFragment
     */
    public static class ActionC4MainFragmentToScheduleEntryFragment implements NavDirections {

        /**
         * Raw map keyed by argument name; values are stored boxed (String, Integer, Boolean) and
         * cast back on read, so each key must always hold the type its getter casts to.
         */
        private final HashMap arguments = new HashMap();

        // Store the fragment arguments
        private ActionC4MainFragmentToScheduleEntryFragment(@NonNull String key, int programNumber, boolean isC4) {
            // The annotation alone is not enforced at runtime, so a null key is rejected here
            // before it can reach the Bundle.
            if (key == null) {
                throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
            }
            // All three keys are stored at construction, so every containsKey check later in this
            // class holds for any instance built through the factory.
            this.arguments.put("key", key);
            this.arguments.put("programNumber", programNumber);
            this.arguments.put("isC4", isC4);
        }

        /**
         * Sets the key argument.
         *
         * @param key key
         * @return setter
         */
        public ActionC4MainFragmentToScheduleEntryFragment setKey(@NonNull String key) {
            // Same null rule as the constructor, so a setter cannot put a null key back in.
            if (key == null) {
                throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("key", key);
            // Returning this lets calls chain, e.g.
            // factory(...).setProgramNumber(3).setIsC4(false).
            return this;
        }

        /**
         * Sets the selected program number.
         *
         * @param programNumber selected program
         * @return setter
         */
        public ActionC4MainFragmentToScheduleEntryFragment setProgramNumber(int programNumber) {
            this.arguments.put("programNumber", programNumber);
            return this;
        }

        /**
         * Is this a C4 appliance
         *
         * @param isC4 indicates if this is a C4 or not
         * @return setter
         */
        public ActionC4MainFragmentToScheduleEntryFragment setIsC4(boolean isC4) {
            this.arguments.put("isC4", isC4);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a Bundle already returned does not see later
            // setter changes.
            Bundle __result = new Bundle();
            if (arguments.containsKey("key")) {
                String key = (String) arguments.get("key");
                // The string names used here are the names under which the destination finds its
                // values in the Bundle, so they must stay in step with the map keys.
                __result.putString("key", key);
            }
            if (arguments.containsKey("programNumber")) {
                // Unboxes the stored Integer; the cast succeeds because only ints are ever put
                // under this key.
                int programNumber = (int) arguments.get("programNumber");
                __result.putInt("programNumber", programNumber);
            }
            if (arguments.containsKey("isC4")) {
                boolean isC4 = (boolean) arguments.get("isC4");
                __result.putBoolean("isC4", isC4);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation graph action that NavController uses to choose the
            // destination.
            return R.id.action_c4MainFragment_to_scheduleEntryFragment;
        }

        /**
         * Gets key.
         *
         * @return the key argument
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getKey() {
            return (String) arguments.get("key");
        }

        /**
         * Gets programNumber.
         *
         * @return the selected program number
         */
        @SuppressWarnings("unchecked")
        public int getProgramNumber() {
            // Unboxes the stored Integer; a missing key would fail here, which is why the
            // constructor always stores one.
            return (int) arguments.get("programNumber");
        }

        /**
         * Gets isC4.
         *
         * @return indicates if this is a C4 appliance
         */
        @SuppressWarnings("unchecked")
        public boolean getIsC4() {
            return (boolean) arguments.get("isC4");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionC4MainFragmentToScheduleEntryFragment that = (ActionC4MainFragmentToScheduleEntryFragment) object;
            // Each field is compared in two steps, first whether both maps hold the key and then
            // the value, so two actions are equal only when all three values and the action id
            // match.
            if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
                return false;
            }
            // Null-aware key comparison, although the constructor and setters never store null.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Standard 31-multiplier hash over the same fields that equals compares, so equal
            // actions hash alike; a null key would add 0 and a true flag adds 1.
            __result = 31 * __result + (getKey() != null ? getKey().hashCode() : 0);
            __result = 31 * __result + getProgramNumber();
            __result = 31 * __result + (getIsC4() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // For key "a", program 2 and flag true this gives the class name with the action id,
            // then {key=a, programNumber=2, isC4=true}.
            return "ActionC4MainFragmentToScheduleEntryFragment(actionId=" + getActionId() + "){"
                    + "key=" + getKey()
                    + ", programNumber=" + getProgramNumber()
                    + ", isC4=" + getIsC4()
                    + "}";
        }
    }

}
