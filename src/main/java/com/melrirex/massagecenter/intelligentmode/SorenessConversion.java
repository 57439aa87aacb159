/*
 * Static conversions of int arrays: tired and pain counts become levels, raw values become grades
 * 0 to 2, and grades become a "+"-joined program key. The five methods give the same results as
 * the like-named ones in PainfulConversion. This class has no request or dialog helper.
 */
package com.melrirex.massagecenter.intelligentmode;

public class SorenessConversion{

    /**
     * 疲劳的天数转成对应的级别 0-5，无法识别时返回 -1
     */
    public static int getTiredIndex(int tireds[]){
		// Counts zeros only. Example: {0,1,1,1,1,1} has one zero and gives 4, and {1,1,1,1,1,1}
		// gives 5.
		int isChoseNum = 0;
		for (int i = 0; i < tireds.length; i++) {	
			if (tireds[i] == 0)
				isChoseNum++;	
		}

		switch (isChoseNum) {
		case 6:
			isChoseNum = 0;
			break;
		case 0:
			isChoseNum = 5;
			break;
		case 1:
			isChoseNum = 4;
			break;
		case 2:
			isChoseNum = 3;
			break;
		case 3:
			isChoseNum = 2;
			break;
		case 4:		
		case 5:
			isChoseNum = 1;
			break;
		default:
			isChoseNum = -1;
			break;
		}
		
		return isChoseNum;
	}
	
	/**
	 * 疼痛的天数转成对应的级别 0-5，无法识别时返回 -2
	 */
	public static int getPainIndex(int pains[]){
		int isChoseNum = 0;
		int isChoseNum2 = 0;
		// 2s raise isChoseNum, and a sixth 0 sets it to -1, which maps to 0. Example:
		// {2,2,2,2,1,1} has four 2s and gives 4.
		for (int i = 0; i < pains.length; i++) {		
			if (pains[i] == 2) {
			    isChoseNum ++;
			}
			if (pains[i]==0) {
				isChoseNum2++;
				if (isChoseNum2==6) {
					isChoseNum=-1;
				}
			}
		}
		switch (isChoseNum) {
			case -1:
				isChoseNum = 0;
				break;
			case 6:
				isChoseNum = 5;
				break;
			case 0:
				isChoseNum = 1;
				break;
			case 1:
				isChoseNum = 2;
				break;
			case 2:
				isChoseNum = 3;
				break;
			case 3:
				isChoseNum = 3;
				break;
			case 4:		
			case 5:
				isChoseNum = 4;
				break;	
			default:
				isChoseNum = -2;
				break;
		}
	
		return isChoseNum;
	}
	
	/**
	 * 生成程序键值，位置编号 1-4。第 1、2、3 项合并为位置 2：
	 * 任一项为 2 则为重度（B），合计不为 0 则为中度（A），否则为空。
	 */
	public static String getProgramKey(int []actionsPainIndex){
		// The input needs at least six entries. Entries 0, 4 and 5 map straight to positions 1, 3
		// and 4, and entries 1 to 3 merge into position 2.
		int newActionsPainIndex[] = new int[4];
		newActionsPainIndex[0]=actionsPainIndex[0];
		newActionsPainIndex[2]=actionsPainIndex[4];
		newActionsPainIndex[3]=actionsPainIndex[5];
		

		int tempI=0;
		boolean istwo=false;
		for (int i = 0; i < actionsPainIndex.length; i++) {
			if (i==1||i==2||i==3) {
				if(actionsPainIndex[i]==2){
					istwo=true;
				}
				tempI+=actionsPainIndex[i];
			}			
		}

		// Example: {0,1,2,0,0,1}. Entries 1 to 3 hold a 2, so position 2 becomes 2, and the key
		// comes out as "1+B2+3+A4".
		if (tempI==0) {
			newActionsPainIndex[1]=0;
		}else if(istwo){
			newActionsPainIndex[1]=2;
		}else{
			newActionsPainIndex[1]=1;
		}
		
		StringBuilder key=new StringBuilder();
		String kay = "";
		for (int i = 0; i < newActionsPainIndex.length; i++) {
			switch (i) {
			case 0:
				kay=getResult(1, newActionsPainIndex[i]);
				break;
			case 1:
				kay=getResult(2, newActionsPainIndex[i]);
				break;
			case 2:
				kay=getResult(3, newActionsPainIndex[i]);
				break;
			case 3:
				kay=getResult(4, newActionsPainIndex[i]);
				break;
			}
			key.append(kay);
		}
		String keystr=key.toString();
		// Removes the final "+" so the key does not end with a separator.
		keystr=keystr.substring(0,keystr.length()-1);
		return keystr;
	}

	public static String getResult(int key, int clouser) {
		String A = null;
		switch (clouser) {
		case 0:
			A = "";
			break;
		case 1:
			A = "A";
			break;
		case 2:
			A = "B";
			break;
		}
		return A + key + "+";
	}


	/**
	 * 转换数据：1 保持为 1，3 转为 2，其余为 0
	 */
	public static void newIntParams(int []actionsPainIndex){
		// Changes the array in place: 1 stays 1, 3 becomes 2, and everything else, 2 included,
		// becomes 0.
		for (int i = 0; i < actionsPainIndex.length; i++) {
			switch (actionsPainIndex[i]) {
			case 1:
				actionsPainIndex[i]=1;
				break;
			case 3:
				actionsPainIndex[i]=2;
				break;
			default:
				actionsPainIndex[i]=0;
				break;
			}
		}
	}
}
