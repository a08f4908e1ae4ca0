#!/usr/bin/env python3
"""Build step: AAR classes onto the class path, aapt's resource APK and the libraries' R classes.

The first commit's six R classes are code and keep their values: public.xml pins every entry.
aapt v1 insists that attr is type 0x01, while those R classes have anim at 0x7f01 and attr at
0x7f04, so public.xml pins attrs at 0x7f01xxxx and anims at 0x7f04xxxx, and this step swaps the
two type ids afterwards: in resources.arsc, in every compiled XML of the APK and in the
generated R classes.
Usage: resources.py <build dir>
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OWN_R = {'com.galvafen.camp', 'com.obrinia.base', 'com.obrinia.ui', 'com.obrinia.qr',
         'com.garratra.support', 'com.garratra.wx'}
TEST_ONLY = ('monitor', 'espresso')  # brought by Robolectric for tests
A, B = 0x01, 0x04  # the two type ids that trade places


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def swap_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):  # reference, attribute, dynamic reference/attribute
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def swap_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_arsc(data):
    buf = bytearray(data)
    _, header_size, size = struct.unpack_from('<HHI', buf, 0)
    off = header_size
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            fix_package(buf, off)
        off += csize
    return bytes(buf)


def fix_package(buf, pkg):
    _, header_size, size = struct.unpack_from('<HHI', buf, pkg)
    type_strings = struct.unpack_from('<I', buf, pkg + 8 + 4 + 256)[0]
    # type name pool: trade the offsets of names 1 and 4 (indices 0 and 3)
    sp = pkg + type_strings
    sp_header = struct.unpack_from('<H', buf, sp + 2)[0]
    count = struct.unpack_from('<I', buf, sp + 8)[0]
    if count >= max(A, B):
        i, j = sp + sp_header + 4 * (A - 1), sp + sp_header + 4 * (B - 1)
        oi, oj = struct.unpack_from('<II', buf, i)[0], struct.unpack_from('<I', buf, j)[0]
        struct.pack_into('<I', buf, i, oj)
        struct.pack_into('<I', buf, j, oi)
    off = pkg + header_size
    end = pkg + size
    while off < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0201, 0x0202):  # type, typeSpec
            tid = buf[off + 8]
            if tid in (A, B):
                buf[off + 8] = B if tid == A else A
        if ctype == 0x0201:
            fix_type(buf, off, chsize)
        off += csize


def fix_type(buf, off, header_size):
    entry_count, entries_start = struct.unpack_from('<II', buf, off + 12)
    for k in range(entry_count):
        eo = struct.unpack_from('<I', buf, off + header_size + 4 * k)[0]
        if eo == 0xffffffff:
            continue
        e = off + entries_start + eo
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex: map entry
            swap_u32(buf, e + 8)  # parent
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                swap_u32(buf, m)  # name (attribute id)
                swap_value(buf, m + 4)
                m += 12
        else:
            swap_value(buf, e + esize)


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    header_size, size = struct.unpack_from('<HI', buf, 2)
    off = header_size
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map
            for p in range(off + chsize, off + csize, 4):
                swap_u32(buf, p)
        elif ctype == 0x0102:  # start element
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(attr_count):
                swap_value(buf, ext + attr_start + k * attr_size + 12)
        off += csize
    return bytes(buf)


def fix_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def fix_java(text):
    return re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)


def unpack_aars(build):
    """Each AAR into aar/<name>/, its classes (and libs/*.jar) into the class path."""
    stamp = os.path.join(build, 'aar-classes.stamp')
    files = sorted(os.listdir(os.path.join(build, 'aar-files')))
    aars = [re.sub(r'-[0-9][^-]*(-[a-z]+)?\.aar$', '', f) for f in files]
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(files):
        return aars
    for f, name in zip(files, aars):
        with zipfile.ZipFile(os.path.join(build, 'aar-files', f)) as z:
            z.extractall(os.path.join(build, 'aar', name))
    for name in aars:
        d = os.path.join(build, 'aar', name)
        dest = os.path.join(build, 'test-aar-classes' if name.startswith(TEST_ONLY) else 'classes')
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/')])
    with open(stamp, 'w') as f:
        f.write('\n'.join(files))
    return aars


def main():
    build = os.path.abspath(sys.argv[1])
    aar_root = os.path.join(build, 'aar')
    aars = unpack_aars(build)
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    if os.path.isdir(os.path.join(ROOT, 'stubs/res')):
        res_dirs.append(os.path.join(ROOT, 'stubs/res'))
    packages = ['app', 'com.zhihu.matisse']
    for name in aars:
        d = os.path.join(aar_root, name)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if pkg not in packages and pkg not in OWN_R:
                packages.append(pkg)
    raw = os.path.join(build, 'generated-sources/r-raw')
    out = os.path.join(build, 'generated-sources/r')
    for d in (raw, out):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    apk = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-F', apk, '-J', raw, '--extra-packages', ':'.join(packages)]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    fix_apk(apk)
    for dirpath, _, files in os.walk(raw):
        for f in files:
            pkg = os.path.relpath(dirpath, raw).replace(os.sep, '.')
            if pkg in OWN_R:
                continue
            target = os.path.join(out, os.path.relpath(dirpath, raw))
            os.makedirs(target, exist_ok=True)
            with open(os.path.join(dirpath, f), encoding='utf-8') as src:
                text = fix_java(src.read())
            with open(os.path.join(target, f), 'w', encoding='utf-8') as dst:
                dst.write(text)


if __name__ == '__main__':
    main()
