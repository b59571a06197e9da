/*
 * Binds the option rows of one question, taking each row's letter and HTML title from the
 * ExamBean.ListBean passed in. Rows are styled in one of two modes. While answering, the row at
 * the index set through setItemCheck is filled. After setAnswer turns on answer mode, colours come
 * from the ElistBean's correct flag, right answer and user answer. setItemCheck, setAnswer and
 * cleanData each call notifyDataSetChanged, so the rows repaint at once. Taps on a row or on its
 * letter are forwarded, with the row's layout position, to the listener the fragment registers.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.bean.QuestionOptionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionitemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
private LayoutInflater inflater;
   private Context mContext;
   public List<QuestionOptionBean> options = new ArrayList<>();
   /**
    * Position of the selected option; -1 means nothing is selected, and it matches no row.
    */
   private int index = -1;
   private OnItemClickListener onItemClickListener;
   private ExamBean.ListBean mListBean;
    /**
     * The answer-mode flag and its result entry are set together by setAnswer; while misAnswer is
     * true, onBindViewHolder does not read index.
     */
    private boolean misAnswer=false;
    private MyExamBean.ElistBean melistBean;

    public void setItemCheck(int index){
        this.index = index;
        notifyDataSetChanged();
    }
    public QuestionitemAdapter(Context context, ExamBean.ListBean listBean){
        this.mContext = context;
        this.mListBean = listBean;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Setting mListBean to null makes getItemCount return 0, so the notify call empties the list
     * on screen.
     */
    public void cleanData() {
        mListBean = null;
        if (options!=null)
        {
            options.clear();
          notifyDataSetChanged();
        }
    }

    public void setAnswer(boolean isAnswer, MyExamBean.ElistBean elistBean){
        this.misAnswer = isAnswer;
        this.melistBean = elistBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = inflater.inflate(R.layout.item_questionitem_layout,parent,false);
        return new QuestionItemHolder(myView);
    }

    /**
     * The position indexes mListBean's options directly, so mListBean must be set whenever rows
     * are bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        QuestionItemHolder questionItemHolder =(QuestionItemHolder)holder;
        List<ExamBean.ListBean.Options> options = mListBean.getOptions();
        questionItemHolder.checkedTextView.setText(options.get(position).getAbc());
        questionItemHolder.tvOption.setText(Html.fromHtml(options.get(position).getTit()));
        //设置选择图片
        if(misAnswer){
            if (melistBean != null) {
                int iscorrect = melistBean.getCorrect();
                int answers = melistBean.getAnswers();
                String useranswers = melistBean.getUseranswers();
                int intUserAns = -1;
                if (useranswers != null && !useranswers.equals("")) {
                    intUserAns = Integer.valueOf(useranswers);
                }
                // In the correct case only the right-answer row is green. For example, with
                // correct 1 and answers 2, row 2 is green and rows 0, 1 and 3 are outlined.
                if (iscorrect == 1) //答对
                {
                    if (position == answers) {
                        questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.greed_bg_frame_shape));
                        questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.blue_round_frame_shape));
                        questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
                    }
                } else if (iscorrect == 0) //答错
                {

                    // In the wrong case the user's row is tested first, so it turns red, and the
                    // right answer turns green. For example, with answers 2 and useranswers "1",
                    // row 1 is red, row 2 is green and the rest are outlined.
                    if (position == intUserAns) {
                        questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.red_bg_frame_shape));
                        questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else if (position == answers) {
                        questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.greed_bg_frame_shape));
                        questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.blue_round_frame_shape));
                        questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
                    }

                } else {
                    // Any correct value other than 0 or 1 outlines every row.
                    questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.blue_round_frame_shape));
                    questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
                }
            }
        }else {
            // In answering mode only the row equal to index is filled. After setItemCheck(1), row
            // 1 turns white on blue and the previously filled row goes back to the outline,
            // because every bound row is restyled.
            if (index == position) {
                questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.blue_bg_frame_shape));
                questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                questionItemHolder.checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.blue_round_frame_shape));
                questionItemHolder.checkedTextView.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
            }
        }

    }

    @Override
    public int getItemCount() {

        // Returns 0 after cleanData or when there are no options; otherwise it returns one row per
        // option.
        if(mListBean !=null && mListBean.getOptions().size()>0){
            return mListBean.getOptions().size();
        }
        return 0;
    }


    //点击每个item，返回当前位置
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){

        onItemClickListener = listener;
    }


    /**
     * Both the row container and the letter forward taps, so either one reports the same position;
     * getLayoutPosition gives the position as it is currently laid out, and nothing happens until
     * a listener is set.
     */
    public class  QuestionItemHolder extends RecyclerView.ViewHolder {
        private TextView checkedTextView;
        private TextView tvOption;
        private RelativeLayout rlCheck;
        public QuestionItemHolder(@NonNull View itemView) {
            super(itemView);
            checkedTextView = itemView.findViewById(R.id.ctv_name);
            tvOption = itemView.findViewById(R.id.tv_option);
            rlCheck = itemView.findViewById(R.id.rl_check_id);

            rlCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
            checkedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }

    }


}
