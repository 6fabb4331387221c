/*
 * Builds a Gradle project in memory for a folder, runs BuildScript against it, and prints the
 * Android application settings and dependencies that result. configure creates the project, gives
 * the script the project and its service registry, runs it, and then finalizes Java compatibility
 * itself. main calls configure and reads the values back from the application extension, from each
 * build type and from three dependency configurations.
 */
import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;
import com.android.build.gradle.internal.CompileOptions;

import java.io.File;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.FileCollectionDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/** Does the host's part for BuildScript: makes a Gradle project for a folder and runs the script on it. */
public class Main {

    public static Project configure(File folder) {
        // The Gradle user home sits under the folder's build directory, so the caches and files
        // Gradle writes there stay inside the project folder.
        Project project = ProjectBuilder.builder()
                .withProjectDir(folder)
                .withGradleUserHomeDir(new File(folder, "build/gradle-user-home"))
                .build();
        BuildScript script = new BuildScript();
        // init has to come before run. The service registry comes only from the internal project
        // type, so the cast relies on ProjectBuilder's project implementing ProjectInternal.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        // The plugin finalizes compatibility when the project is evaluated; evaluation needs an Android SDK.
        ((CompileOptions) project.getExtensions().getByType(ApplicationExtension.class).getCompileOptions())
                .finalizeSourceAndTargetCompatibility(project);
        // The returned project has been configured by the script but never evaluated, so callers
        // see only what the script and the finalize step set.
        return project;
    }

    public static void main(String[] args) {
        // With no argument the current directory is used. The path is made absolute before it
        // becomes the project directory.
        Project project = configure(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
        ApplicationExtension android = project.getExtensions().getByType(ApplicationExtension.class);
        System.out.println("namespace: " + android.getNamespace());
        System.out.println("compileSdk: " + android.getCompileSdk());
        System.out.println("buildToolsVersion: " + android.getBuildToolsVersion());
        ApplicationDefaultConfig config = android.getDefaultConfig();
        System.out.println("defaultConfig.applicationId: " + config.getApplicationId());
        System.out.println("defaultConfig.minSdk: " + config.getMinSdk());
        System.out.println("defaultConfig.targetSdk: " + config.getTargetSdk());
        System.out.println("defaultConfig.versionCode: " + config.getVersionCode());
        System.out.println("defaultConfig.versionName: " + config.getVersionName());
        System.out.println("defaultConfig.testInstrumentationRunner: " + config.getTestInstrumentationRunner());
        // Prints each build type the project holds, whether the script made it or the plugin did.
        for (ApplicationBuildType type : android.getBuildTypes()) {
            System.out.println("buildTypes." + type.getName() + ".minifyEnabled: " + type.isMinifyEnabled());
            System.out.println("buildTypes." + type.getName() + ".proguardFiles: " + type.getProguardFiles());
        }
        System.out.println("compileOptions.sourceCompatibility: " + android.getCompileOptions().getSourceCompatibility());
        System.out.println("dependenciesInfo.includeInApk: " + android.getDependenciesInfo().getIncludeInApk());
        System.out.println("dependenciesInfo.includeInBundle: " + android.getDependenciesInfo().getIncludeInBundle());
        // Only these three configurations are printed, and getByName throws if one is missing. A
        // file-collection dependency prints its file set. Any other dependency prints
        // group:name:version, and a missing part shows as "null".
        for (String name : List.of("implementation", "testImplementation", "androidTestImplementation")) {
            for (Dependency dependency : project.getConfigurations().getByName(name).getDependencies()) {
                System.out.println(name + ": " + (dependency instanceof FileCollectionDependency
                        ? ((FileCollectionDependency) dependency).getFiles().getFiles()
                        : dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion()));
            }
        }
        // Gradle's global services, which ProjectBuilder starts, keep a non-daemon thread running.
        System.exit(0);
    }
}
