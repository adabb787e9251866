/*
 * Holds a one-way help request: help() posts true, and observers of getHelp react to each posted
 * value.
 */
package com.weldarel.remo.fragments.help;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HelpViewModel extends ViewModel {

    private final MutableLiveData<Boolean> help = new MutableLiveData<>();

    public LiveData<Boolean> getHelp() {
        return help;
    }

    public void help() {
        help.postValue(true);
    }
}
