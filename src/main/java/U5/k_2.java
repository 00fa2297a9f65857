package U5;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** Reply for a credential call: success puts the value in the list and sends it; error sends the error list. */
public final class k_2 extends jh.g_2 {
    public k_2(ArrayList<Object> a, BasicMessageChannel.Reply<Object> b) {
        super(a, b);
    }
}
