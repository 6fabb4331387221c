import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesInfoClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String $staticOriginalName = "_BuildScript_$_run_closure1$_closure6";
    private static final String $md5 = "310a4860cb78da44fd115ee89df048ee";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() { return $staticOriginalName; }
    public String getContentHash() { return $md5; }
    public DependenciesInfoClosure(Object owner, Object thisObject) {
        super(owner, thisObject);
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = DependenciesInfoClosure.$getCallSiteArray();

        sites[0].callCurrent(this, true);
        return sites[1].callCurrent(this, true);
    }

    @Generated
    public Object doCall() throws Throwable {
        return doCall(null);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "includeInApk";
        names[1] = "includeInBundle";
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesInfoClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = DependenciesInfoClosure.$staticClassInfo;
        if (info == null) {
            ClassInfo staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            info = staticClassInfo;
            DependenciesInfoClosure.$staticClassInfo = staticClassInfo;
        }
        return info.getMetaClass();
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(DependenciesInfoClosure.class, names);
    }

    // Call sites are cached softly and rebuilt once the reference has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            callSiteArray = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
