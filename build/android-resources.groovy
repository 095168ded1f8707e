// Packages the app's resources (src/main/res) with those of the Android libraries (kept by
// android-libraries.groovy under target/android-libs/<groupId>__<artifactId>/res) using Debian's aapt
// against Debian's framework-res.apk. The app's ids are pinned by src/main/res/values/public.xml, so
// they equal the first commit's R.java files, which stay in src/main/java; aapt writes the R classes
// of the libraries (androidx.appcompat.R, com.google.android.material.R, ...) to
// target/generated-sources/aapt. Robolectric reads the package through
// com/android/tools/test_config.properties on the test class path.
//
// aapt 1 predates some forms that the libraries' resources use, so each library's res/ is copied first
// with these changes: <id name="x"/> becomes <item type="id" name="x"/>; <macro> values are put in
// place of their @macro/ references; an attr named twice in one declare-styleable is kept once; an
// id that a layout names before it defines it is written @+id/; a fraction dimen is written as an
// item; an android: attr in a declare-styleable loses its format; a use of an android: attr that
// the framework (API 29) lacks is left out;
// folders for API levels above the framework's (29) and translations are left out.
//
// aapt 1 also insists that attr be the package's first type (0x7f01....), while the first commit's ids
// have anim there and attr at 0x7f04..... So aapt runs on a copy of src/main/res whose public.xml has
// those two types trade places, and every id of either type in the package it writes (the resource
// table, the compiled XML files and the R values) is traded back afterwards. aapt 1 knows no
// navigation type either: the graphs go in as the type transition (which nothing else uses), pinned
// to navigation's id, and the type's name is then written navigation.
import java.nio.ByteBuffer
import java.nio.ByteOrder

def target = new File(project.build.directory)
def libs = new File(target, 'android-libs')
def work = new File(target, 'aapt')
def libRes = new File(work, 'lib-res')
def gen = new File(target, 'generated-sources/aapt')
def apk = new File(work, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def framework = new File(project.properties['android.framework.res'])
def ownR = new File(project.basedir, 'src/main/java')

def keepDir = { String name ->
    def parts = name.split('-')
    !parts.drop(1).any { q ->
        def v = (q =~ /^v(\d+)$/)
        (v.matches() && (v.group(1) as int) > 29) || q ==~ /[a-z]{2,3}|b\+.*|r[A-Z]{2}/
    }
}

def sources = (libs.listFiles() ?: []).findAll { new File(it, 'res').isDirectory() && new File(it, 'R.txt').length() > 0 }.sort { it.name }
def macros = [:]
sources.each { lib ->
    new File(lib, 'res').eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
        }
    }
}

// the framework's public attrs: a library's use of a newer one is left out
def dump = new ProcessBuilder(['aapt', 'dump', 'resources', framework.path]).redirectErrorStream(true).start()
def frameworkAttrs = [] as Set
dump.inputStream.eachLine { line ->
    def m = (line =~ /spec resource 0x\w+ android:attr\/(\w+): flags=0x40000000/)
    if (m.find()) frameworkAttrs << m.group(1)
}
dump.waitFor()
def newer = { String n -> !frameworkAttrs.contains(n) }

libRes.deleteDir()
def packages = [] as LinkedHashSet
def resDirs = []
sources.each { lib ->
    def out = new File(libRes, lib.name)
    new File(lib, 'res').eachDir { dir ->
        if (!keepDir(dir.name)) return
        dir.eachFile { f ->
            def dest = new File(out, "${dir.name}/${f.name}")
            dest.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
            def text = f.getText('UTF-8').replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
            text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> newer(n) ? '' : all }
            if (dir.name.startsWith('values')) {
                text = text.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> newer(n) ? '' : all }
                text = text.replaceAll(/(?s)<item name="android:(\w+)"\s*>[^<]*<\/item>/) { all, n -> newer(n) ? '' : all }
                text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
                text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<id name="([^"]+)"\s*><\/id>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
                text = text.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.replaceAll(/<attr\b[^>]*?\bname="([^"]+)"[^>]*\/>/) { all, n -> seen.add(n) ? all : '' }
                }
            } else {
                text = text.replace('"@id/', '"@+id/')
            }
            dest.setText(text, 'UTF-8')
        }
    }
    if (out.isDirectory()) {
        resDirs << out
        def m = (new File(lib, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}
// the first commit's own R classes stay as they are
packages.removeAll { new File(ownR, it.replace('.', '/') + '/R.java').exists() }

// the two types that trade places while aapt runs (type ids within package 0x7f)
def swap = { long id ->
    if ((id >>> 24) != 0x7f) return id
    long t = (id >> 16) & 0xff
    t == 1 ? (id & 0xff00ffffL) | 0x040000L : t == 4 ? (id & 0xff00ffffL) | 0x010000L : id
}
def appCopy = new File(work, 'app-res')
appCopy.deleteDir()
appRes.eachFileRecurse { f ->
    if (f.isDirectory()) return
    def path = appRes.toPath().relativize(f.toPath()).toString().replaceFirst(/^navigation/, 'transition')
    def dest = new File(appCopy, path)
    dest.parentFile.mkdirs()
    if (f.name == 'public.xml') {
        dest.text = f.text.replaceAll(/id="0x([0-9a-fA-F]{8})"/) { all, h ->
            String.format('id="0x%08x"', swap(Long.parseLong(h, 16)))
        }.replace('type="navigation"', 'type="transition"')
    } else if (f.name.endsWith('.xml') && f.text.contains('@navigation/')) {
        // a layout that names a graph (a NavHostFragment's navGraph) names it under aapt's type
        dest.text = f.text.replace('@navigation/', '@transition/')
    } else {
        dest.bytes = f.bytes
    }
}

// The manifest packaged and handed to Robolectric is the app's with the services and receivers that Android's
// build merges in from the libraries' manifests (WorkManager's job service and receivers among
// them), merged as Android's manifest merger merges them: one element per name, holding the
// meta-data of every library's copy (ML Kit's component discovery service names each ML Kit
// library's registrar there). Firebase's discovery service keeps its first copy (Firebase common's
// registrar): the other libraries' registrars would start Crashlytics, Installations, Messaging
// and Sessions, which talk to Google's servers, which the tests can't point at this machine. Of the
// libraries' providers, those of libraries the app starts itself stay out (Firebase's, and
// androidx.startup's, which would start WorkManager); ML Kit's start-up provider, which the app
// doesn't replace, comes in. A phone's
// package manager names the application's process after the package where the manifest names
// none; Robolectric leaves it unnamed, and WorkManager runs work only in the process so named.
def merged = new File(work, 'AndroidManifest.xml')
def appManifest = manifest.getText('UTF-8')
def appPackage = (appManifest =~ /package="([^"]+)"/)[0][1]
def startedByApp = ['com.google.firebase.provider.FirebaseInitProvider', 'androidx.startup.InitializationProvider']
def firstCopyOnly = ['com.google.firebase.components.ComponentDiscoveryService']
def libComponents = new LinkedHashMap<String, String>()
(libs.listFiles() ?: []).findAll { new File(it, 'AndroidManifest.xml').isFile() }.sort { it.name }.each { lib ->
    def text = new File(lib, 'AndroidManifest.xml').getText('UTF-8').replaceAll(/(?s)<!--.*?-->/, '')
    (text =~ /(?s)<(service|receiver|provider)\b[^>]*?(?:\/>|>.*?<\/\1>)/).each { all, tag ->
        def element = all.replaceAll(/\s+tools:\w+="[^"]*"/, '').replace('${applicationId}', appPackage)
        def name = (element =~ /android:name="([^"]+)"/)[0][1]
        if (tag == 'provider' && name in startedByApp) return
        def kept = libComponents[name]
        if (kept == null) {
            libComponents[name] = element
            return
        }
        if (name in firstCopyOnly) return
        def added = (element =~ /(?s)<meta-data\b.*?\/>/).collect { it }.findAll { metaData ->
            !kept.contains((metaData =~ /android:name="[^"]+"/)[0])
        }
        if (added) {
            if (kept.endsWith('/>')) kept = kept[0..-3].trim() + ">\n        </${tag}>"
            def close = kept.lastIndexOf("</${tag}>")
            libComponents[name] = kept.substring(0, close) + added.collect { '    ' + it + '\n        ' }.join('') + kept.substring(close)
        }
    }
}
if (!(appManifest =~ /(?s)<application\b[^>]*android:process=/).find()) {
    appManifest = appManifest.replaceFirst(/<application\b/, "<application android:process=\"${appPackage}\"")
}
merged.setText(appManifest.replace('</application>', libComponents.values().collect { '        ' + it + '\n' }.join('') + '    </application>'), 'UTF-8')

def table = new File(work, 'r')
table.deleteDir()
table.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merged.path, '-I', framework.path,
           '-S', appCopy.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-J', table.path, '-F', apk.path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + output)
}

// trading attr and anim back in what aapt wrote: the resource table and each compiled XML file
def u32 = { ByteBuffer b, int at -> b.getInt(at) & 0xffffffffL }
def fixValue = { ByteBuffer b, int at ->   // a Res_value: size(2) res0(1) dataType(1) data(4)
    int type = b.get(at + 3) & 0xff
    if (type in [1, 2, 7, 8]) b.putInt(at + 4, (int) swap(u32(b, at + 4)))
}
def fixXml = { byte[] bytes ->
    def b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    int pos = b.getShort(2) & 0xffff
    while (pos < bytes.length) {
        int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4)
        if (type == 0x0180) {
            for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, (int) swap(u32(b, i)))
        } else if (type == 0x0102) {
            int ext = pos + header
            int start = b.getShort(ext + 8) & 0xffff, step = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff
            for (int i = 0; i < count; i++) fixValue(b, ext + start + i * step + 12)
        } else if (type == 0x0104) {
            fixValue(b, pos + header + 4)
        }
        pos += size
    }
    bytes
}
def fixTable = { byte[] bytes ->
    def b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    int pos = b.getShort(2) & 0xffff
    while (pos < bytes.length) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4)
        if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) {
            int typeStrings = pos + b.getInt(pos + 8 + 4 + 256)
            int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff)
            int first = b.getInt(offsets), fourth = b.getInt(offsets + 12)
            b.putInt(offsets, fourth)
            b.putInt(offsets + 12, first)
            // the type that aapt knew as transition is navigation
            int poolEnd = typeStrings + b.getInt(typeStrings + 4)
            [['transition', 'navigation'], ['t\0r\0a\0n\0s\0i\0t\0i\0o\0n\0', 'n\0a\0v\0i\0g\0a\0t\0i\0o\0n\0']].each { from, to ->
                byte[] f = from.getBytes('ISO-8859-1'), t = to.getBytes('ISO-8859-1')
                for (int i = typeStrings; i + f.length <= poolEnd; i++) {
                    if ((0..<f.length).every { bytes[i + it] == f[it] }) System.arraycopy(t, 0, bytes, i, t.length)
                }
            }
            int c = pos + (b.getShort(pos + 2) & 0xffff)
            while (c < pos + size) {
                int ctype = b.getShort(c) & 0xffff, cheader = b.getShort(c + 2) & 0xffff, csize = b.getInt(c + 4)
                if (ctype == 0x0202 || ctype == 0x0201) {
                    int id = b.get(c + 8) & 0xff
                    b.put(c + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id))
                }
                if (ctype == 0x0201) {
                    int count = b.getInt(c + 12), entries = c + b.getInt(c + 16)
                    for (int i = 0; i < count; i++) {
                        long off = u32(b, c + cheader + i * 4)
                        if (off == 0xffffffffL) continue
                        int e = entries + (int) off
                        int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff
                        if (flags & 1) {
                            b.putInt(e + 8, (int) swap(u32(b, e + 8)))
                            int n = b.getInt(e + 12)
                            for (int k = 0; k < n; k++) {
                                int m = e + esize + k * 12
                                b.putInt(m, (int) swap(u32(b, m)))
                                fixValue(b, m + 4)
                            }
                        } else {
                            fixValue(b, e + esize)
                        }
                    }
                }
                c += csize
            }
        }
        pos += size
    }
    bytes
}
def packed = new File(work, 'aapt.ap_')
packed.delete()
apk.renameTo(packed)
new java.util.zip.ZipFile(packed).withCloseable { zip ->
    new java.util.zip.ZipOutputStream(new FileOutputStream(apk)).withCloseable { out ->
        zip.entries().each { e ->
            byte[] data = zip.getInputStream(e).bytes
            if (e.name == 'resources.arsc') data = fixTable(data)
            else if (e.name.endsWith('.xml') && data.length > 8 && data[0] == 3 && data[1] == 0) data = fixXml(data)
            def n = new java.util.zip.ZipEntry(e.name)
            if (e.method == java.util.zip.ZipEntry.STORED) {
                def crc = new java.util.zip.CRC32()
                crc.update(data)
                n.method = java.util.zip.ZipEntry.STORED
                n.size = data.length
                n.compressedSize = data.length
                n.crc = crc.value
            }
            out.putNextEntry(n)
            out.write(data)
            out.closeEntry()
        }
    }
}

// every resource's id as aapt gave it, from the R class it wrote for the app's package
def values = [:]
def full = new File(table, 'com/cylevel/mobile/android/jallatec/R.java').text.replaceAll(/(?s)\/\*.*?\*\//, '')
(full =~ /(?s)public static final class (\w+) \{(.*?)\n    \}/).each { all, type, body ->
    (body =~ /(?s)public static final (int(?:\[\])?) (\w+)\s*=\s*(.*?);/).each { a, kind, name, value ->
        values["$type $name".toString()] = value.replaceAll(/\s+/, ' ').trim().replaceAll(/0x[0-9a-f]{8}/) { h ->
            String.format('0x%08x', swap(Long.parseLong(h.substring(2), 16)))
        }
    }
}

// each library's R class: the names in its R.txt, with the ids of the whole package; the app's own
// modules that have no R class in the first commit (property android.module.packages) get every name
def writeR = { String pkg, Map byType ->
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        byType.each { type, lines ->
            w << "    public static final class ${type} {\n" << lines.join('\n') << "\n    }\n"
        }
        w << "}\n"
    }
}
gen.deleteDir()
sources.each { lib ->
    def m = (new File(lib, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
    if (!m.find() || !packages.contains(m.group(1))) return
    def byType = new TreeMap()
    new File(lib, 'R.txt').eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length < 4) return
        String value = values["${p[1]} ${p[2]}".toString()] ?: (p[0] == 'int' ? '0' : '{ }')
        byType.computeIfAbsent(p[1]) { [] } << "        public static final ${p[0]} ${p[2]} = ${value};".toString()
    }
    writeR(m.group(1), byType)
}
def everything = new TreeMap()
values.each { key, value ->
    def (type, name) = key.split(' ')
    String kind = value.startsWith('{') ? 'int[]' : 'int'
    everything.computeIfAbsent(type) { [] } << "        public static final ${kind} ${name} = ${value};".toString()
}
(project.properties['android.module.packages'] ?: '').split(/\s+/).findAll { it }.each { writeR(it, everything) }
project.addCompileSourceRoot(gen.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.absolutePath}
android_merged_manifest=${merged.absolutePath}
android_custom_package=com.cylevel.mobile.android.jallatec
"""
log.info("aapt: ${resDirs.size()} library resource folders, R classes for ${packages.size()} packages")
