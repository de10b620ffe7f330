#!/usr/bin/env python3
"""Flatten the Android (AAR / AndroidX) part of a dependency graph the way Gradle
would (highest requested version wins, artifact type taken from the target's
<packaging>), and print Maven <dependency> entries with all transitive
resolution switched off (<exclusions>*:*</exclusions>).

Why: Maven cannot do this itself - many AndroidX/material/compose POMs omit
<type>aar</type> on AAR dependencies (Maven then asks for a .jar that does not
exist), use exact ranges like [1.3.0,1.3.0] that clash, and Maven's
nearest-wins picks old versions (e.g. kotlin-stdlib 1.8 under compose 1.12).

usage: lock-deps.py [all-compile] deps.txt pom.xml   (rewrites the block between the
       "<!-- BEGIN locked" and "<!-- END locked" comments in pom.xml; all-compile gives every
       entry compile scope, for a module whose classes must carry the test AARs too)
deps.txt lines: <scope> <group>:<artifact>:<version>[:<type>]   (scope: compile|test; a type,
e.g. aar for a POM that says apklib, takes the artifact alone, without its dependencies),
or 'exclude <group>[:<artifact>]' to drop edges to artifacts that are not served
Non-Android jars reached from the graph (kotlin-stdlib, coroutines, guava, ...)
are emitted as ordinary dependencies (highest version) so Maven resolves their
own subtrees normally. POMs are fetched with `mvn dependency:get`."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID = re.compile(r'^(androidx\.|com\.google\.android\.|com\.google\.firebase$|com\.google\.dagger$|io\.reactivex\.rxjava2$)')

def vkey(v):
    return [(int(x), '') if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]

def pom(g, a, v):
    p = os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dmaven.repo.local=' + REPO,
                        '-Dartifact=%s:%s:%s:pom' % (g, a, v), '-Dtransitive=false'],
                       cwd='/tmp', stdout=subprocess.DEVNULL)
    if not os.path.exists(p):
        sys.exit('not on the repository: %s:%s:%s (pick another version in deps.txt)' % (g, a, v))
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    packaging = t(root, 'packaging') or 'jar'
    deps, cons = [], []
    if root.find(NS + 'parent') is not None and not ANDROID.match(g):
        return packaging, deps, cons, False  # has a parent POM: Maven resolves its subtree
    # Gradle "constraints" (e.g. keep every androidx.lifecycle artifact on one version) are
    # published as <dependencyManagement> in the POM: they raise versions, they add no edges
    dm = root.find(NS + 'dependencyManagement')
    for dep in ([] if dm is None else dm.iter(NS + 'dependency')):
        ver = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', t(dep, 'version').replace('${project.version}', v))
        if ver and '${' not in ver:
            cons.append((t(dep, 'groupId').replace('${project.groupId}', g), t(dep, 'artifactId'), ver))
    d = root.find(NS + 'dependencies')
    for dep in ([] if d is None else d.findall(NS + 'dependency')):
        if t(dep, 'scope') in ('test', 'provided', 'system') or t(dep, 'optional') == 'true':
            continue
        ver = t(dep, 'version').replace('${project.version}', v)
        if '${' in ver: ver = ''                               # unresolved property: skip edge
        ver = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', ver)  # [1.2,1.2] / [1.0,) -> lower bound
        deps.append((t(dep, 'groupId').replace('${project.groupId}', g), t(dep, 'artifactId'), ver))
    return packaging, deps, cons, True  # its subtree is flattened here

def main(spec, pomfile, all_compile=False):
    roots = [l.split() for l in open(spec) if l.strip() and not l.startswith('#')]
    skip = {c for s, c in roots if s == 'exclude'}   # 'exclude group' or 'exclude group:artifact'
    roots = [r for r in roots if r[0] != 'exclude']
    want, scope = {}, {}
    types = {}                          # g:a:v:type takes that artifact as is, without its subtree
    for s, c in roots:
        g, a, v = c.split(':')[:3]; want[(g, a)] = v
        if c.count(':') == 3: types[(g, a)] = c.split(':')[3]
    changed = True
    while changed:                      # fixpoint: upgrades can change the graph
        changed = False
        info, scope = {}, {}
        stack = [((c.split(':')[0], c.split(':')[1]), s) for s, c in roots]
        while stack:
            ga, s = stack.pop()
            if scope.get(ga) == 'compile' or scope.get(ga) == s:
                continue
            scope[ga] = 'compile' if s == 'compile' or scope.get(ga) == 'compile' else s
            if ga not in info:
                info[ga] = pom(ga[0], ga[1], want[ga])
            for g, a, v in info[ga][1]:
                if not v or g in skip or g + ':' + a in skip: continue
                if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
                    want[(g, a)] = v; changed = True
                stack.append(((g, a), scope[ga]))
        for ga in list(scope):              # constraints apply to artifacts that are in the graph
            for g, a, v in info.get(ga, ('', [], [], True))[2]:
                if (g, a) in scope and vkey(v) > vkey(want[(g, a)]):
                    want[(g, a)] = v; changed = True
        if changed: continue
    out = []
    for ga in sorted(scope, key=lambda x: (scope[x] != 'compile', x)):
        g, a = ga; v = want[ga]
        andr = ANDROID.match(g)
        typ, _, _, flat = pom(g, a, v)
        if ga in types: typ, flat = types[ga], True
        x = '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>' % (g, a, v)
        if typ == 'aar': x += '<type>aar</type>'
        if scope[ga] != 'compile' and not all_compile: x += '<scope>%s</scope>' % scope[ga]
        if andr or flat: x += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        out.append('    ' + x + '</dependency>')
    text = open(pomfile).read()
    b = text.index('<!-- BEGIN locked'); b = text.index('\n', b) + 1
    e = text.rindex('\n', 0, text.index('<!-- END locked')) + 1
    open(pomfile, 'w').write(text[:b] + '\n'.join(out) + '\n' + text[e:])
    print('%d dependencies written to %s' % (len(out), pomfile))

args = [a for a in sys.argv[1:] if a not in ('--all-compile', 'all-compile')]
main(args[0], args[1], '--all-compile' in sys.argv or 'all-compile' in sys.argv)
