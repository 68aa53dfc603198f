// Stand-in for RxPermissions (not served by the registry): request(...) emits true only when every
// permission is granted, asking the system for the missing ones through the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private final FragmentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    private final PublishSubject<Boolean> results = PublishSubject.create();

    /**
     * Must be built before the activity starts, as every activity result registration.
     */
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        return results.take(1).doOnSubscribe(d -> launcher.launch(missing.toArray(new String[0])));
    }

    private void onResult(Map<String, Boolean> granted) {
        results.onNext(!granted.isEmpty() && !granted.containsValue(false));
    }
}
