package jh;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** Reply for a core-plugin task: success puts the value in the list and sends it; error sends the error list. */
public final class i_2 extends g_2 {
    public i_2(ArrayList<Object> a, BasicMessageChannel.Reply<Object> b) {
        super(a, b);
    }
}
