#!/usr/bin/env python3
"""Stand-in for the mouse vendor's account and settings server, which can't be had here.

Written from what the app posts and parses (see NetTool, HttpPostThread and MyJSON). It keeps
real state: accounts (phone and md5 password), SMS codes, login tokens and each user's data
(fm_user, five profile rows in main, macro_set, macro_set_detail, fm_honor).

    python3 stubs/fm_server.py --port 8765 [--data state.json] [--app-version 1.0] [--apk file.apk]

As the stand-in for SMS delivery it prints every code it sends and answers
GET /sms?mobile=<phone> with the last one, as the phone's inbox would.
With --data the whole state is loaded from that JSON file and saved back after each change.
"""
import argparse
import json
import os
import random
import secrets
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

LOCK = threading.Lock()
STATE = {"users": {}}
SMS = {}
OPTIONS = None
REJECTED = {"result": "101", "message": "登录已失效，请重新登录"}

COUNTERS = ("mouse_left", "mouse_right", "mouse_middle", "wheel_up", "wheel_down",
            "move_distance", "my_score", "online_time_min", "login_days", "signin_count",
            "share_count", "invite_count")


def new_profile(user_id, profile_id):
    row = {"id": str(user_id * 10 + profile_id), "user_id": str(user_id),
           "profile_id": str(profile_id), "dpi_active": "1",
           "dpi_1": "1600", "dpi_1c": "1", "dpi_2": "3200", "dpi_2c": "1",
           "dpi_3": "6400", "dpi_3c": "1", "dpi_4": "8200", "dpi_4c": "1",
           "report_rate": "0", "doubleClick": "0", "Sense": "0", "sensitivity": "0",
           "sensitivity_x": "0", "sensitivity_y": "0", "vertical_scroll_page": "0",
           "vertical_scroll_speed": "0", "mouse_point_speed": "0"}
    for light in ("light1", "light2"):
        row.update({light + "_clrtype": "1", light + "_preset": "0", light + "_rgb": "255",
                    light + "_on": "1", light + "_breath": "0", light + "_speed": "0"})
    for b in range(1, 13):
        row.update({"btn%d" % b: "0", "btn%d_keycode" % b: "0", "btn%d_extra" % b: "0",
                    "btn%d_marco_id" % b: ""})
    return row


def complete(phone, user):
    """Fills what a new account starts with, keeping whatever the data file gave."""
    user_id = int(user.setdefault("id", len(STATE["users"])))
    fm_user = user.setdefault("fm_user", {})
    fm_user.setdefault("id", str(user_id))
    fm_user.setdefault("user_name", phone)
    fm_user.setdefault("email", phone)
    fm_user.setdefault("nick_name", phone)
    fm_user.setdefault("profile_active", "1")
    fm_user.setdefault("version", "1")
    for key in COUNTERS:
        fm_user.setdefault(key, "0")
    given = {row.get("profile_id"): row for row in user.get("main", [])}
    user["main"] = [dict(new_profile(user_id, p), **given.get(str(p), {})) for p in range(1, 6)]
    for key in ("macro_set", "macro_set_detail", "fm_honor"):
        user.setdefault(key, [])
    return user


def save():
    if OPTIONS.data:
        with open(OPTIONS.data, "w", encoding="utf-8") as f:
            json.dump(STATE, f, ensure_ascii=False, indent=1)


class Handler(BaseHTTPRequestHandler):
    def reply(self, body, status=200, kind="text/html; charset=utf-8"):
        if not isinstance(body, (bytes, str)):
            body = json.dumps(body, ensure_ascii=False)
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        pass

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/sms":
            mobile = parse_qs(url.query).get("mobile", [""])[0]
            return self.reply(SMS.get(mobile, ""))
        if OPTIONS.apk and url.path == "/" + os.path.basename(OPTIONS.apk):
            with open(OPTIONS.apk, "rb") as f:
                return self.reply(f.read(), kind="application/vnd.android.package-archive")
        self.reply("not found", 404)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8"),
                                               keep_blank_values=True).items()}
        parts = urlparse(self.path).path.strip("/").split("/")
        area, action, token = parts[0], parts[1] if len(parts) > 1 else "", "/".join(parts[2:])
        with LOCK:
            handler = getattr(self, "on_%s_%s" % (area, action), None)
            if handler is None:
                return self.reply("not found", 404)
            return self.reply(handler(form, token))

    # user/*
    def on_user_send_sms(self, form, token):
        mobile = form.get("mobile", "")
        SMS[mobile] = "%04d" % random.randint(0, 9999)
        print("SMS to %s: %s" % (mobile, SMS[mobile]), flush=True)
        return "OK"

    def on_user_do_register(self, form, token):
        phone = form.get("cell_phone", "")
        if phone in STATE["users"]:
            return {"result": "0", "msg": "该手机号已注册"}
        if not form.get("sms_captcha") or SMS.get(phone) != form.get("sms_captcha"):
            return {"result": "0", "msg": "验证码错误"}
        STATE["users"][phone] = complete(phone, {"password": form["password"]})
        SMS.pop(phone, None)
        save()
        return {"result": "1", "msg": "注册成功"}

    # api/*
    def on_api_user_exist(self, form, token):
        return "1" if form.get("user_name") in STATE["users"] else "0"

    def on_api_login(self, form, token):
        user = STATE["users"].get(form.get("user_name"))
        if user is None:
            return {"result": "102", "message": "用户不存在"}
        if user["password"] != form.get("password"):
            return {"result": "101", "message": "密码错误"}
        user["token"] = secrets.token_hex(16)
        save()
        return {"result": "100", "message": "登录成功", "token": user["token"],
                "version": user["fm_user"]["version"]}

    def on_api_changepwd(self, form, token):
        phone = form.get("user_name", "")
        user = STATE["users"].get(phone)
        if user is None:
            return {"result": "102", "message": "用户不存在"}
        if not form.get("sms_code") or SMS.get(phone) != form.get("sms_code"):
            return {"result": "101", "message": "验证码错误"}
        user["password"] = form["new_pwd"]
        SMS.pop(phone, None)
        save()
        return {"result": "100", "message": "密码修改成功"}

    def owner(self, form, token):
        user = STATE["users"].get(form.get("user_name"))
        return user if user is not None and token and user.get("token") == token else None

    def on_api_get(self, form, token):
        user = self.owner(form, token)
        if user is None:
            return REJECTED
        data = {key: user[key] for key in ("fm_user", "main", "macro_set", "macro_set_detail",
                                           "fm_honor")}
        return {"result": "100", "message": "获取成功", "data": data}

    def on_api_get_version(self, form, token):
        # Answered whatever the token: the app acts on 100 only, and a stale token is refused by
        # the get or set that follows.
        user = STATE["users"].get(form.get("user_name"))
        if user is None:
            return REJECTED
        return {"result": "100", "message": "获取成功", "data": user["fm_user"]["version"]}

    def on_api_set(self, form, token):
        user = self.owner(form, token)
        if user is None:
            return REJECTED
        try:
            main = json.loads(form.get("content", ""))["main"]
            version = int(form.get("version", ""))
        except (ValueError, KeyError, TypeError):
            return {"result": "102", "message": "内容无效"}
        user["main"] = main
        # The app keeps the version it posted plus one after a 100, so the server does the same.
        user["fm_user"]["version"] = str(version + 1)
        save()
        return {"result": "100", "message": "同步成功"}

    def on_api_get_android(self, form, token):
        url = ""
        if OPTIONS.apk:
            url = "http://127.0.0.1:%d/%s" % (OPTIONS.port, os.path.basename(OPTIONS.apk))
        return [{"setting_key": "android_version", "setting_value": OPTIONS.app_version},
                {"setting_key": "android_url", "setting_value": url}]


def main():
    global OPTIONS
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--data", help="JSON file the whole state is loaded from and saved to")
    parser.add_argument("--app-version", default="1.0", help="app version get_android reports")
    parser.add_argument("--apk", help="APK file get_android points at and this server serves")
    OPTIONS = parser.parse_args()
    if OPTIONS.data and os.path.exists(OPTIONS.data):
        with open(OPTIONS.data, encoding="utf-8") as f:
            STATE.update(json.load(f))
    for phone, user in STATE.setdefault("users", {}).items():
        complete(phone, user)
    server = ThreadingHTTPServer(("127.0.0.1", OPTIONS.port), Handler)
    print("fm_server listening on 127.0.0.1:%d" % OPTIONS.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
