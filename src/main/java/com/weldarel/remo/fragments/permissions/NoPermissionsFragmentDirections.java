/*
 * Supplies the single navigation action from the no-permissions screen to the splash screen as a
 * NavDirections object with no arguments; the private constructor means the class is never
 * instantiated.
 */
package com.weldarel.remo.fragments.permissions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldarel.remo.R;

public class NoPermissionsFragmentDirections {
  private NoPermissionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNoPermissionsToSplashScreen() {
    return new ActionOnlyNavDirections(R.id.action_noPermissions_to_splashScreen);
  }
}
