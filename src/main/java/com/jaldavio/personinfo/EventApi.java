/*
 * Four plain payload classes, each with one public string; PersonInfoActivity$1 posts HeadPhoto
 * and NickName on EventBus.
 */
package com.jaldavio.personinfo;

public interface EventApi {

    class HeadPhoto{
        public String photoUrl;
    }

    class NickName{
        public String nickname;
    }

    class Intro{
        public String introInfo; //个人简介信息
    }

    class GoodAtDisease{
        public String goodAtDisease;
    }

}
