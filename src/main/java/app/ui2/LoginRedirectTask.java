package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.AldeVan.LoginActivity;
import com.AldeVan.MainActivity;

import java.util.TimerTask;

/**
 * Timer callback that opens LoginActivity. Kind fixes the target's type: 0 expects a LoginRedirectHolder, any
 * other value a MainActivity. A mismatch throws ClassCastException on the timer thread.
 */
public final class LoginRedirectTask extends TimerTask {
    public final int kind;
    public final Object target;

    public LoginRedirectTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                LoginRedirectHolder holder = (LoginRedirectHolder) obj;
                Context context = holder.context;
                Intent intent = new Intent(context, LoginActivity.class);
                holder.activity.startActivity(intent);
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.startActivity(new Intent(mainActivity.activity, LoginActivity.class));
                return;
        }
    }
}
