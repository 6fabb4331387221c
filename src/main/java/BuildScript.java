/*
 * Runs a Gradle project script that applies the com.android.application plugin, then passes
 * AndroidClosure to "android" and DependenciesClosure to "dependencies". Each call is dispatched
 * through a Groovy CallSite picked by index from a per-class array. That array is built from a
 * name table, instrumented, and then cached behind a SoftReference. The meta class for BuildScript
 * itself is looked up once and kept in a static field.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {

    private static final String $staticOriginalName = "_BuildScript_";
    private static final String $md5 = "87321e772b299b3a525f11c152ec8b9e";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() { return $staticOriginalName; }
    public String getContentHash() { return $md5; }
    public BuildScript() {
        super();
    }

    public Object run() {
        // Each site index matches the name stored at that index in $createCallSiteArray_1. For
        // example, sites[1] is "android", which gets a new AndroidClosure whose owner and
        // this-object are both this script.
        CallSite[] sites = BuildScript.$getCallSiteArray();

        try {
            // The map has one entry, plugin to com.android.application, which is passed as the
            // single argument of apply.
            sites[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.android.application"}));
            sites[1].callCurrent(this, new AndroidClosure(this, this));
            return sites[2].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown unchecked because run declares no
            // exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "android";
        names[2] = "dependencies";
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its meta class from initMetaClass, because the cached ClassInfo
        // describes BuildScript only.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = BuildScript.$staticClassInfo;
        // The field is filled lazily without a lock, so two first calls may both look it up and
        // the last write stays.
        if (info == null) {
            ClassInfo staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            info = staticClassInfo;
            BuildScript.$staticClassInfo = staticClassInfo;
        }
        return info.getMetaClass();
    }

    private static CallSiteArray $createCallSiteArray() {
        // A length of 3 must cover every index set in $createCallSiteArray_1 and read in run.
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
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
        // Instrumentation happens before the array is cached, so a rebuilt array is instrumented
        // again.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
