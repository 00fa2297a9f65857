package jh;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** Reply for a background task; the work is in g_2. */
public class f_2 extends g_2 {
    public f_2(ArrayList<Object> a, BasicMessageChannel.Reply<Object> b) {
        super(a, b);
    }
}
