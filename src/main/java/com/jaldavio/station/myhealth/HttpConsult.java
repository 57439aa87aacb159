/*
 * Declares one HttpEvent subclass per server call, covering the doctor list and the adding,
 * removing, checking and listing of article collections. Each constructor passes the listener to
 * HttpEvent, sets mReqMethod to 1, sets mReqAction to the call's path and fills mReqParams with
 * string values. How these fields are sent is left to HttpEvent.
 */
package com.jaldavio.station.myhealth;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.ConectionList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface HttpConsult {

    class GetList extends HttpEvent<ArrayList<ConsultBean>> {
        /**
         * Numbers become strings by concatenation. For example, Keyword "tea", CurrentPage 2 and
         * PageSize 10 give the params Keyword=tea, CurrentPage=2 and PageSize=10. A null Keyword
         * is stored as a null value, since HashMap accepts it.
         */
        public GetList(String Keyword, int CurrentPage, int PageSize, HttpListener<ArrayList<ConsultBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/Doctors";
            mReqParams = new HashMap<>();
            mReqParams.put("Keyword", Keyword);
            mReqParams.put("CurrentPage", ""+CurrentPage);
            mReqParams.put("PageSize", ""+PageSize);
        }
    }

    /**
     * 添加文章收藏
     *articleId 文章id
     *articleThumb 文章主图
     *articleTitle 文章标题
     *articleContent 文章内容
     */
    class AddCollection extends HttpEvent {
        /**
         * Arguments are positional strings in the order id, title, thumb, content, so a caller
         * that swaps title and thumb sends each under the other's key.
         */
        public AddCollection(String articleId, String articleTitle, String articleThumb, String articleContent, HttpListener mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/AddArticelCollection";
            mReqParams = new HashMap<>();
            mReqParams.put("articleId", articleId);
            mReqParams.put("articleTitle", articleTitle);
            mReqParams.put("articleThumb", articleThumb);
            mReqParams.put("articleContent", articleContent);

        }
    }

    /**
     * 通过收藏id删除收藏
     *articleId 文章id
     *
     */
    class DeleteConllection extends HttpEvent {
        public DeleteConllection(String articleId, HttpListener mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/DeleteArticleCollectionById";
            mReqParams = new HashMap<>();
            mReqParams.put("articleId", articleId);
        }
    }


    /**
     * 验证是否文章收藏
     *articleId 文章id
     *
     */
    class isConllection extends HttpEvent<Boolean> {
        public isConllection(String articleId, HttpListener<Boolean> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/IsCollectionByArticleId";
            mReqParams = new HashMap<>();
            mReqParams.put("articleId", articleId);
        }
    }


    /**
     * 文章收藏列表
     */
    class GetArticleCollections extends HttpEvent<List<ConectionList.DataBean>> {
        /**
         * The keys here are pageIndex and pageSize in lower camel case, unlike GetList's
         * CurrentPage and PageSize.
         */
        public GetArticleCollections(int PageIndex,int pageSize, HttpListener<List<ConectionList.DataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetArticleCollections";
            mReqParams = new HashMap<>();
            mReqParams.put("pageIndex", String.valueOf(PageIndex));
            mReqParams.put("pageSize",String.valueOf(pageSize));
        }
    }


}
