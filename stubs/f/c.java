// Stand-in for the AndroidX alert dialog parameters under their shrunken name.
package f;

import android.content.DialogInterface;

public final class c {
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public boolean j = true;
}
