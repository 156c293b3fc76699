#!/usr/bin/env python3
"""Android steps of the Maven build (run by antrun in generate-sources, from the project root).

1. Copies src/main/java to target/main-src, leaving out the pom's exclusion list (argv[1]):
   paths relative to src/main/java, a path ending in / leaves out the whole folder.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes go to
   target/classes (test AARs: target/test-classes), their res/ is rewritten for Debian's aapt 1.
3. Links src/main/res (first, it wins) with the AARs' res as overlays into target/resources.ap_ with the
   assets, and writes R for com.jc.ydqd plus one small R per library package with the same final ids.
4. Writes com/android/tools/test_config.properties, where Robolectric finds the app.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
GEN = os.path.join(T, 'generated-sources/r')


def copy_sources(excluded):
    src = os.path.join(ROOT, 'src/main/java')
    dst = os.path.join(T, 'main-src')
    shutil.rmtree(dst, ignore_errors=True)
    skip = {e.strip() for e in excluded.split() if e.strip()}
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in skip or any(e.endswith('/') and rel.startswith(e) for e in skip):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


def extract_jar(data, out):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/'):
                continue
            p = os.path.join(out, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


def rewrite_res(text, is_layout):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?',
                  r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                  lambda m: '<item name="%s" type="fraction">%s%%</item>' % (m.group(1), m.group(2)), text)
    if is_layout:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def unpack_aars(kind, classes):
    """Unpacks each AAR of target/aars/<kind>; returns [(package, res dir, R.txt)]."""
    libs = []
    folder = os.path.join(T, 'aars', kind)
    if not os.path.isdir(folder):
        return libs
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        base = os.path.join(T, 'aar', name[:-4])
        stamp = os.path.join(base, '.done')
        with zipfile.ZipFile(os.path.join(folder, name)) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes, '.aars-' + kind)):
                shutil.rmtree(base, ignore_errors=True)
                os.makedirs(base)
                for n in names:
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        extract_jar(z.read(n), classes)
                    elif n.startswith('res/') and not n.endswith('/'):
                        p = os.path.join(base, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        data = z.read(n)
                        if n.endswith('.xml'):
                            data = rewrite_res(data.decode('utf-8'), '/layout' in n).encode('utf-8')
                        with open(p, 'wb') as f:
                            f.write(data)
                    elif n == 'R.txt':
                        with open(os.path.join(base, 'R.txt'), 'wb') as f:
                            f.write(z.read(n))
                open(stamp, 'w').close()
        res = os.path.join(base, 'res')
        libs.append((package, res if os.path.isdir(res) else None, os.path.join(base, 'R.txt')))
    os.makedirs(classes, exist_ok=True)
    open(os.path.join(classes, '.aars-' + kind), 'w').close()
    return libs


def read_symbols(path):
    table = {}
    if not os.path.exists(path):
        return table
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(package, symbols, app):
    by_type = {}
    for (typ, name), (jtype, _) in symbols.items():
        if (typ, name) in app:
            by_type.setdefault(typ, []).append((name, app[(typ, name)]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name, (jtype, value) in sorted(by_type[typ]):
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(GEN, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    copy_sources(sys.argv[1] if len(sys.argv) > 1 else '')
    libs = unpack_aars('main', os.path.join(T, 'classes'))
    unpack_aars('test', os.path.join(T, 'test-classes'))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(T, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', symbols_dir,
           '-F', os.path.join(T, 'resources.ap_')]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    # aapt 1 refuses non-ASCII asset names: those go into the .ap_ after it ran.
    odd = [n for n in os.listdir(ASSETS) if not n.isascii()] if os.path.isdir(ASSETS) else []
    if os.path.isdir(ASSETS):
        plain = os.path.join(T, 'assets-plain')
        shutil.rmtree(plain, ignore_errors=True)
        shutil.copytree(ASSETS, plain, ignore=lambda d, names: [n for n in names if not n.isascii()])
        cmd += ['-A', plain]
    subprocess.run(cmd, check=True)
    with zipfile.ZipFile(os.path.join(T, 'resources.ap_'), 'a') as z:
        for n in odd:
            z.write(os.path.join(ASSETS, n), 'assets/' + n)
    app = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    for package, _, rtxt in libs:
        if package != app_package:
            write_library_r(package, read_symbols(rtxt), app)
    conf = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % app_package)


if __name__ == '__main__':
    main()
