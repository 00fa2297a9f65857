package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import firebasecore.SettingResultReply;

/** Forwards a completed task to the pigeon result: its value, or its exception. */
public class ForwardingListener implements OnCompleteListener<Object> {
    public final SettingResultReply result;
    public final int kind;

    public ForwardingListener(SettingResultReply result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) result.success(task.getResult());
        else result.error(task.getException());
    }
}
