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

def extraJars = []
project.artifacts.each { a ->
    if (a.type != "aar" || a.file == null || !a.file.name.endsWith(".aar")) return
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    def stamp = new File(dir, ".stamp")
    if (!stamp.exists() || stamp.text != a.file.path) {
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
        stamp.text = a.file.path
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
