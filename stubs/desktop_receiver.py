#!/usr/bin/env python3
# Stand-in for the desktop client that AndroidDrop sends to (the real one is another program).
# Usage: python3 desktop_receiver.py [port]; accepted files are saved in the current folder.
import json, socket, sys

server = socket.create_server(("", int(sys.argv[1]) if len(sys.argv) > 1 else 8080))
while True:
    connection, _ = server.accept()
    with connection, connection.makefile("rb") as stream:
        proposition = json.loads(stream.readline())
        print(proposition)
        accepted = input("Accept? [y/N] ").strip().lower() == "y"
        connection.sendall(json.dumps({"response": "accepted" if accepted else "denied"}).encode() + b"\n")
        for file in proposition["files"] if accepted else []:
            with open(file["fileName"], "wb") as saved:
                saved.write(stream.read(file["fileLength"]))
