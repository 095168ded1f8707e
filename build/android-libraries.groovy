// Resolves the Android libraries (property android.libraries) and the plain dependencies of the pom
// in one graph, the highest version of each groupId:artifactId winning, unless dependencyManagement
// pins it or its family (property android.families, groupId:version) does. An AAR's classes.jar and libs/*.jar are merged into one jar under target/android-libs, and
// its res/, R.txt and manifest are kept beside it for the resource step. The result becomes the
// project's resolved artifacts, so kotlinc, javac and surefire all see the same class path.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def system = session.container.lookup(RepositorySystem)
def handlers = session.container.lookup(ArtifactHandlerManager)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def outDir = new File(project.build.directory, 'android-libs')
outDir.mkdirs()

def words = { String s -> (s ?: '').split(/\s+/).findAll { it } }
def managed = [:]
project.dependencyManagement?.dependencies?.each { managed["${it.groupId}:${it.artifactId}".toString()] = it.version }
def excluded = words(project.properties['android.exclusions']) as Set
def families = [:]
words(project.properties['android.families']).each { def p = it.split(':'); families[p[0]] = p[1] }

def clean = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)
        return parts[0].trim() ?: parts[-1].trim()
    }
    v
}
def rank = [test: 0, provided: 1, compile: 2]
def chosen = [:]
def queue = new ArrayDeque()
def add = { String g, String a, String v, String scope ->
    String ga = "$g:$a"
    if (excluded.contains(ga)) return
    String pin = managed[ga] ?: families[g]
    String ver = pin ?: clean(v)
    if (ver == null) return
    def cur = chosen[ga]
    if (cur == null) {
        chosen[ga] = [g: g, a: a, v: ver, scope: scope]
        queue << ga
        return
    }
    boolean changed = false
    if (!pin && new ComparableVersion(ver).compareTo(new ComparableVersion(cur.v)) > 0) { cur.v = ver; changed = true }
    if (rank[scope] > rank[cur.scope]) { cur.scope = scope; changed = true }
    if (changed) queue << ga
}

project.dependencies.each { d ->
    String scope = d.scope == 'test' ? 'test' : (d.scope == 'provided' ? 'provided' : 'compile')
    add(d.groupId, d.artifactId, d.version, scope)
}
words(project.properties['android.libraries']).each { line ->
    def p = line.split(':')
    add(p[0], p[1], p[2], 'compile')
}

def descriptors = [:]
while (!queue.isEmpty()) {
    def node = chosen[queue.poll()]
    if (node.scope == 'provided') continue
    String key = "${node.g}:${node.a}:${node.v}"
    def deps = descriptors[key]
    if (deps == null) {
        def req = new ArtifactDescriptorRequest(new AetherArtifact(node.g, node.a, '', 'pom', node.v), repos, null)
        deps = system.readArtifactDescriptor(repoSession, req).dependencies
        descriptors[key] = deps
    }
    deps.each { d ->
        if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
        if (d.artifact.classifier || d.artifact.extension == 'pom') return
        add(d.artifact.groupId, d.artifact.artifactId, d.artifact.version, node.scope)
    }
}

def resolve = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception e) {
        null
    }
}
def mergeAar = { File aar, File jar, File keep ->
    if (jar.exists() && jar.lastModified() >= aar.lastModified()) return
    def seen = [] as Set
    def zip = new ZipFile(aar)
    keep.deleteDir()
    def out = new ZipOutputStream(new FileOutputStream(jar))
    zip.entries().each { ZipEntry e ->
        if (e.directory) return
        if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
            def tmp = File.createTempFile('aar', '.jar')
            tmp.bytes = zip.getInputStream(e).bytes
            def inner = new ZipFile(tmp)
            inner.entries().each { ZipEntry ie ->
                if (ie.directory || !seen.add(ie.name)) return
                out.putNextEntry(new ZipEntry(ie.name))
                out << inner.getInputStream(ie)
                out.closeEntry()
            }
            inner.close()
            tmp.delete()
        } else if (e.name.startsWith('res/') || e.name == 'R.txt' || e.name == 'AndroidManifest.xml') {
            def f = new File(keep, e.name)
            f.parentFile.mkdirs()
            f.bytes = zip.getInputStream(e).bytes
        }
    }
    out.close()
    zip.close()
}

def jarHandler = handlers.getArtifactHandler('jar')
def artifacts = new LinkedHashSet()
chosen.values().sort { it.g + ':' + it.a }.each { n ->
    File pom = resolve(n.g, n.a, n.v, 'pom')
    String packaging = 'jar'
    if (pom != null) {
        def m = (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        if (m.find()) packaging = m.group(1)
    }
    File file = null
    if (packaging == 'aar' || (file = resolve(n.g, n.a, n.v, 'jar')) == null) {
        File aar = resolve(n.g, n.a, n.v, 'aar')
        if (aar != null) {
            file = new File(outDir, "${n.g}__${n.a}-${n.v}.jar")
            mergeAar(aar, file, new File(outDir, "${n.g}__${n.a}"))
        }
    }
    if (file == null) return
    def art = new org.apache.maven.artifact.DefaultArtifact(n.g, n.a, n.v, n.scope, 'jar', null, jarHandler)
    art.file = file
    art.resolved = true
    artifacts << art
}
project.setResolvedArtifacts(artifacts)
log.info("Android libraries: ${artifacts.size()} artifacts on the class path")
