// Maven puts no AAR on a class path: this unpacks each AAR of the build into target/aar/<group>/<artifact>
// (classes.jar, res/, R.txt, AndroidManifest.xml, libs/*.jar), makes its classes.jar the artifact's file
// with a jar handler, so the Kotlin, Java and test class paths take it, then links the resources.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, "aar")
def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.extension = "jar"
jarHandler.language = "java"
jarHandler.addedToClasspath = true

// The build and the tests run on Java 17; a library compiled for a newer class-file version with no
// newer API in use (backdrop 1.0.0 is built for Java 21) gets its class-file version set to 61.
// The WeChat SDK's classes (version 51) come without stack maps: at version 50 the JVM verifies them
// without.
def retarget(File jar, int version) {
    if (!jar.exists()) return
    def entries = []
    def newer = false
    new java.util.zip.ZipFile(jar).withCloseable { zip ->
        zip.entries().each { e ->
            def bytes = zip.getInputStream(e).bytes
            if (e.name.endsWith(".class") && bytes.length > 8 && (((bytes[6] & 0xff) << 8) | (bytes[7] & 0xff)) > version) {
                bytes[6] = 0
                bytes[7] = version
                newer = true
            }
            entries << [e.name, bytes]
        }
    }
    if (!newer) return
    new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).withCloseable { out ->
        entries.each { entry ->
            out.putNextEntry(new java.util.zip.ZipEntry(entry[0]))
            out.write(entry[1])
            out.closeEntry()
        }
    }
}

def extraJars = []
project.artifacts.each { a ->
    if (a.type != "aar" || a.file == null || !a.file.name.endsWith(".aar")) return
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    def stamp = new File(dir, ".stamp")
    def version = a.artifactId == "wechat-sdk-android" ? 50 : 61
    if (!stamp.exists() || stamp.text != a.file.path + " " + version) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def n = e.name
                if (n == "classes.jar" || n == "R.txt" || n == "AndroidManifest.xml" || n.startsWith("res/")
                        || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    def f = new File(dir, n)
                    f.parentFile.mkdirs()
                    zip.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
                }
            }
        }
        retarget(new File(dir, "classes.jar"), version)
        stamp.text = a.file.path + " " + version
    }
    def classes = new File(dir, "classes.jar")
    if (!classes.exists()) {
        // An AAR without code: an empty jar keeps the class path valid.
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def libs = new File(dir, "libs")
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { extraJars << it }
}
if (extraJars) log.warn("jars inside AARs, not on the class path: " + extraJars)

def proc = ["python3", new File(project.basedir, "build/resources.py").path, project.basedir.path, target.path].execute()
proc.consumeProcessOutput(System.out, System.err)
if (proc.waitFor() != 0) throw new RuntimeException("resource linking failed")
