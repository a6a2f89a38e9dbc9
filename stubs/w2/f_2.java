// Stand-in for Kotlin's FunctionReferenceImpl under its shrunken name.
package w2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class f_2 extends FunctionReferenceImpl {
    public f_2(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }
}
