/*
 * Checks what BuildScript configures by running Main.configure once on a temporary folder whose
 * libs directory holds two jars and one text file. Every test then reads the same project through
 * static fields. The tests only read the project, so they can run in any order. Sets are compared,
 * so the order of dependencies and of files doesn't matter.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.FileCollectionDependency;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptTest {

    @TempDir
    static Path folder;
    static Project project;
    static ApplicationExtension android;

    @BeforeAll
    static void configure() throws Exception {
        Files.createDirectories(folder.resolve("libs"));
        // notes.txt is not a jar. The dependency test expects only a.jar and b.jar, so the
        // script's file selection must leave it out.
        for (String name : List.of("a.jar", "b.jar", "notes.txt")) {
            Files.createFile(folder.resolve("libs").resolve(name));
        }
        project = Main.configure(folder.toFile());
        android = project.getExtensions().getByType(ApplicationExtension.class);
    }

    @Test
    void appliesTheApplicationPluginAndSetsTheAndroidBlock() {
        assertTrue(project.getPluginManager().hasPlugin("com.android.application"));
        assertEquals("com.jdoe.newsapp", android.getNamespace());
        assertEquals(34, android.getCompileSdk());
        assertEquals("33.0.1", android.getBuildToolsVersion());
    }

    @Test
    void setsTheDefaultConfig() {
        ApplicationDefaultConfig config = android.getDefaultConfig();
        assertEquals("com.example.jdoe.newsapp", config.getApplicationId());
        assertEquals(15, config.getMinSdk());
        assertEquals(33, config.getTargetSdk());
        assertEquals(1, config.getVersionCode());
        assertEquals("1.0", config.getVersionName());
        assertEquals("android.support.test.runner.AndroidJUnitRunner", config.getTestInstrumentationRunner());
    }

    @Test
    void releaseHasMinifyOffAndTheDefaultAndProjectProguardFiles() {
        ApplicationBuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        List<File> files = release.getProguardFiles();
        assertEquals(2, files.size());
        // Order matters here. Index 0 is the plugin's default file, which is written under the
        // folder's build directory and checked only by its path prefix and name prefix. Index 1 is
        // the project's own rules file at the folder root.
        assertTrue(files.get(0).toPath().startsWith(folder.resolve("build")), files.get(0).toString());
        assertTrue(files.get(0).getName().startsWith("proguard-android.txt"), files.get(0).getName());
        assertEquals(folder.resolve("proguard-rules.pro").toFile(), files.get(1));
    }

    @Test
    void compilesForJava11() {
        // This passes only because Main.configure finalizes compatibility itself, since the
        // project is never evaluated.
        assertEquals(JavaVersion.VERSION_11, android.getCompileOptions().getSourceCompatibility());
    }

    @Test
    void includesDependenciesInfoInApkAndBundle() {
        assertTrue(android.getDependenciesInfo().getIncludeInApk());
        assertTrue(android.getDependenciesInfo().getIncludeInBundle());
    }

    @Test
    void declaresTheLibsJarsAndTheCoordinates() {
        // Flattens the files of every file-collection dependency into one set of names, so the
        // jars can come from one dependency or from several.
        Set<String> jars = dependencies("implementation").stream()
                .filter(dependency -> dependency instanceof FileCollectionDependency)
                .flatMap(dependency -> ((FileCollectionDependency) dependency).getFiles().getFiles().stream())
                .map(File::getName)
                .collect(Collectors.toSet());
        assertEquals(Set.of("a.jar", "b.jar"), jars);
        assertEquals(Set.of("com.android.support:appcompat-v7:28.0.0",
                "com.android.support.constraint:constraint-layout:2.0.4"), coordinates("implementation"));
        assertEquals(Set.of("junit:junit:4.13.2"), coordinates("testImplementation"));
        assertEquals(Set.of("com.android.support.test:runner:1.0.2",
                "com.android.support.test.espresso:espresso-core:3.0.2"), coordinates("androidTestImplementation"));
    }

    /**
     * Returns the configuration's own dependency set, with file and coordinate dependencies mixed
     * together.
     */
    private static Set<Dependency> dependencies(String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies();
    }

    /**
     * Drops file-collection dependencies and formats the rest. For example, group g, name n and
     * version 1 become "g:n:1". Collecting into a set removes duplicates and ignores order.
     */
    private static Set<String> coordinates(String configuration) {
        return dependencies(configuration).stream()
                .filter(dependency -> !(dependency instanceof FileCollectionDependency))
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
                .collect(Collectors.toSet());
    }
}
