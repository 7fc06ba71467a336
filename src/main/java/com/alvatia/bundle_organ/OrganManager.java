/*
 * Keeps one shared copy of the user's permission list, fetched through OrganRepository.
 * getPermission starts a timer that fetches at once and then every five minutes, handPermissions
 * fetches once, and disPose stops the timer. Each successful fetch replaces the list and notifies
 * the single registered listener.
 */
package com.alvatia.bundle_organ;

import com.telnoren.base.net.IResCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_organ.api.OrganRepository;
import com.alvatia.bundle_organ.model.PermissionsResponse;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrganManager {
    private final OrganRepository repository = new OrganRepository();

    private List<PermissionsResponse> permissions;

    private Timer timer;

    private static OrganManager Instance;

    private OnPermissionsListener listener;

    public List<PermissionsResponse> getPermissions() {
        return permissions;
    }

    public static OrganManager getInstance() {
        if (Instance == null) {
            Instance = new OrganManager();
        }
        return Instance;
    }

    /**
     * Does nothing without a token or while a timer already runs; the period is 5 * 60 * 1000 =
     * 300000 ms, with the first fetch at delay 0.
     */
    public void getPermission() {
        if(UserCache.getInstance().getToken()==null){
            return;
        }
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getData();
                }
            }, 0, 5 * 60 * 1000);
        }
    }

    public void handPermissions() {
        getData();
    }

    public void getData() {
        repository.getPermissions(new IResCallBack<List<PermissionsResponse>>() {
            @Override
            public void onSuccess(List<PermissionsResponse> response) {
                // The whole list is replaced; on error the previous list, or null, stays in place.
                permissions = response;
                if (listener != null) {
                    listener.getPermissionSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    public void disPose() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets a later getPermission create a new timer, because a
            // cancelled Timer cannot be scheduled again.
            timer = null;
        }
    }

    public void setOnPermissionsListener(OnPermissionsListener listener) {
        this.listener = listener;
    }

    public interface OnPermissionsListener {
        void getPermissionSuccess();
    }
}
