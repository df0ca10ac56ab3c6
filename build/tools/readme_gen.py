#!/usr/bin/env python3
"""Regenerates the README sections listing the stand-ins and the excluded files (with the first reason)."""
import os, re, subprocess, collections
os.chdir(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
# stand-ins
groups=collections.OrderedDict()
for dp,_,fs in sorted(os.walk('stubs')):
    names=sorted(f for f in fs if f.endswith(('.java','.kt','.json')))
    if names: groups[dp]=names
stub_lines=[]
for d,names in groups.items():
    first=open(os.path.join(d,[n for n in names if not n.endswith('.json')][0] if any(not n.endswith('.json') for n in names) else names[0]),encoding='utf-8').readline().strip().lstrip('/').strip().lstrip('*').strip()
    stub_lines.append(f'- `{d}/`: {", ".join(n.rsplit(".",1)[0] for n in names)}. {first}')
# excluded reasons
ex=[l.strip() for l in open('build/excluded-sources.txt') if l.strip()]
out=subprocess.run(['python3',os.path.join(os.path.dirname(os.path.abspath(__file__)),'trycompile.py'),'--all-errors']+[f for f in ex if f.endswith('.java')],capture_output=True,text=True).stdout
out+=subprocess.run(['python3',os.path.join(os.path.dirname(os.path.abspath(__file__)),'trycompile.py'),'--all-errors']+[f for f in ex if f.endswith('.kt')],capture_output=True,text=True).stdout
reason={}
lines=out.splitlines()
for i,l in enumerate(lines):
    m=re.match(r'^(?:e: )?(?:file://)?(?:/\S*?/)?src/main/java/([^\s:]+\.(?:java|kt)):\d+(?::\d+)?:? error: (.*)$',l)
    if not m: continue
    f,msg=m.group(1),m.group(2)
    if f in reason: continue
    sym=''
    for j in range(i+1,min(i+5,len(lines))):
        mm=re.search(r'symbol:\s+(?:class|variable|method)\s+(\S+)',lines[j])
        if mm: sym=mm.group(1); break
    if 'does not exist' in msg: sym=re.sub(r'package (\S+) does not exist',r'\1',msg)
    elif 'unresolved reference' in msg: sym=re.sub(r".*unresolved reference '?([^'.]+)'?.*",r'\1',msg)
    reason[f]=('waits on `%s`'%sym) if sym else msg.replace('`','')[:90]
first=set(subprocess.run(['git','ls-tree','-r','--name-only','HEAD~0','src/main/java'],capture_output=True,text=True).stdout.split())
ex_lines=[]
for f in ex:
    r=reason.get(f,'compiles only together with other excluded files (a cycle through the screens)')
    ex_lines.append(f'- `{f}`: {r}')
s=open('README.md',encoding='utf-8').read()
def put(s,head,body):
    i=s.index(head); j=s.find('\n## ',i+len(head))
    return s[:i]+head+'\n'+body+'\n'+(s[j:] if j>=0 else '')
s=put(s,'## Stand-ins (`stubs/`)','Outside code that no registry serves, each file saying at its top what it stands in for; ad, billing and sign-in SDKs are plain stand-ins that let the code run (ads load and call back as a test ad does, billing answers unpaid, remote config completes with no values). `stubs/server/` is the stand-in backend (see "Start").\n\n'+'\n'.join(stub_lines))
s=put(s,'## Files not yet in the build','Each file listed in `build/excluded-sources.txt`, with the first thing it still waits on (a class, member or resource the tree does not hold yet, or a file that is itself still out).\n\n'+'\n'.join(ex_lines))
open('README.md','w',encoding='utf-8').write(s)
print(len(stub_lines),'stub dirs;',len(ex_lines),'excluded files;',len(reason),'with a reason')
