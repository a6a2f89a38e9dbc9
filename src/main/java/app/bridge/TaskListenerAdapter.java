/*
 * Adapts a finished task to a bridge reply. Kind 2 turns the task's exception into error JSON for
 * a BridgeCallback, and every other kind passes the task's result to a Kotlin function.
 */
package app.bridge;

import com.google.android.gms.common.api.ApiException;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/** Kinds 0 and 1 pass a task's result to the function; kind 2 passes its failure on as error JSON. */
public final class TaskListenerAdapter implements a2.c {
    public final int kind;
    public final Object function;

    public TaskListenerAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void a(a2.j_2 task) {
        if (kind == 2) {
            ((BridgeCallback) function).invoke(errorJson(task.getException()));
        } else {
            ((Function1) function).invoke(task.getResult());
        }
    }

    static String errorJson(Exception error) {
        try {
            JSONObject json = new JSONObject();
            // An ApiException reports its status code as text, so a code of 8502 becomes "8502".
            // Any other exception reports its simple class name, such as "IllegalStateException".
            json.put("errorCode", error instanceof ApiException
                    ? String.valueOf(((ApiException) error).getStatusCode()) : error.getClass().getSimpleName());
            // String.valueOf turns a null message into the text "null", so the key is still
            // present.
            json.put("errorMessage", String.valueOf(error.getMessage()));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
