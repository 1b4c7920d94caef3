// Stand-in for the Crisp chat SDK's ChatActivity (no chat service here): says that the chat is
// not available.
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        String visitor = Crisp.visitor();
        message.setText("Le chat n'est pas disponible ici." + (visitor == null ? "" : "\n" + visitor));
        setContentView(message);
    }
}
