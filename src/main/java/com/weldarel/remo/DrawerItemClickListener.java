/*
 * Handles taps in a navigation drawer list by closing the left drawer and opening the screen that
 * matches the tapped position, using the activity passed to the constructor to launch it.
 */
package com.weldarel.remo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

public class DrawerItemClickListener implements AdapterView.OnItemClickListener
{
    Context context;
    DrawerLayout DrawerLayout;
    Activity currActivity;
    public DrawerItemClickListener(Context context, Activity activity, DrawerLayout drawerLayout)
    {
        // The application context is kept so that building intents does not depend on the
        // activity's context; launching still goes through the activity.
        this.context = context.getApplicationContext();
        currActivity = activity;
        this.DrawerLayout = drawerLayout;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        selectItem(position);
    }
    private void selectItem(int position)
    {
        switch (position)
        {
            case 0:
            {
                DrawerLayout.closeDrawer(Gravity.LEFT);
                Intent i = new Intent(context, DeviceListActivity.class);
                // Started for a result with request code 3, so the calling activity's
                // onActivityResult receives the device list's answer under that code.
                currActivity.startActivityForResult(i, 3);
                break;
            }
            case 1:
            {
                DrawerLayout.closeDrawer(Gravity.LEFT);
                Intent intent = new Intent(context, HelpActivity.class);
                currActivity.startActivity(intent);
                break;
            }
            // Positions other than 0 and 1 do nothing and leave the drawer open.
            default: break;
        }
    }
}
